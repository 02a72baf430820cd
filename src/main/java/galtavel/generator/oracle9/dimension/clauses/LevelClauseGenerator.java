package galtavel.generator.oracle9.dimension.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.ILevelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.dimension.clauses.IOra10LevelClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * Scripts LEVEL, the level name, IS and the level columns, with an optional SKIP WHEN NULL for
 * Oracle 10 models.
 */
public class LevelClauseGenerator 
		extends AbstractOraGenerator 
		implements IScriptGenerator<ILevelClause, IGeneratorSettings>
{
	//the single instance of the generator
	private static LevelClauseGenerator instance = new LevelClauseGenerator();
	
	/**
	 * retieves the single instance of the generator
	 * <br>This is convenince method and should only be used to retrieve the instance to then call getScript()
	 * 
	 * @return the instance of the generator
	 */
	public static synchronized LevelClauseGenerator getInstance()
	{
		return instance;
	}
	
	//empty private constructor
	private LevelClauseGenerator()
	{}
	
	
	/**
	 * Generates the script for a level clause
	 * @param clause the level clause
	 * @return the script for the level clause
	 */
	public ScriptBuilder getScript(ILevelClause clause, IGeneratorSettings settings) throws ValueMissingException
	{
		// This check runs before the builder is created. A null or empty column array throws
		// ValueMissingException.
		if(clause.getLevelColumns() == null || clause.getLevelColumns().length == 0) throw new ValueMissingException("columns");
		
		OraScriptBuilder builder = new OraScriptBuilder("LEVEL");
		
		builder.appendName(clause.getLevel());
		
		builder.appendKeyword("IS");
		
		// Columns go through ColumnDefinitionGenerator, and the list flag is true only for two or
		// more columns.
		builder.appendList((clause.getLevelColumns().length > 1), ColumnDefinitionGenerator.getInstance(), settings, clause.getLevelColumns());
		
		//if this is an Oracle 10 model then also check for and add skip when null clause
		if((clause instanceof IOra10LevelClause) && ((IOra10LevelClause)clause).skipWhenNull() != null)
		{
			// Reached only for Oracle 10 level clauses with a non-null value. It must follow the
			// column list.
			builder.appendBooleanTrue("SKIP WHEN NULL", ((IOra10LevelClause)clause).skipWhenNull());
		}
		
		return builder;
	}

}
