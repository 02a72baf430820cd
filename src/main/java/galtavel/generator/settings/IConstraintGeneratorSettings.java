package galtavel.generator.settings;

public interface IConstraintGeneratorSettings extends IGeneratedNameGeneratorSettings
{
	/** Where a constraint is written: with its column, or after the columns. */
	enum ConstraintGeneration
	{
		INLINE, OUT_OF_LINE
	}

	ConstraintGeneration getCheckConstraintGeneration();

	ConstraintGeneration getForeignKeyConstraintGeneration();

	ConstraintGeneration getPrimaryKeyConstraintGeneration();

	ConstraintGeneration getUniqueConstraintGeneration();
}
