package galtavel.generator.settings;

public interface IGeneratorSettings
{
	/** Whether clauses holding their default values are written too. */
	boolean generateAll();

	/** Whether names are written with their owner: OWNER.NAME. */
	boolean generateParentName();
}
