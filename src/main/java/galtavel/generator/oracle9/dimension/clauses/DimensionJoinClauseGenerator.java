package galtavel.generator.oracle9.dimension.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.IDimensionJoinClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * Scripts JOIN KEY, then the child key columns, then REFERENCES and the parent level, for use
 * inside a hierarchy clause.
 */
public class DimensionJoinClauseGenerator 
		extends AbstractOraGenerator 
		implements IScriptGenerator<IDimensionJoinClause, IGeneratorSettings>
{
	//the single instance of the generator
	private static DimensionJoinClauseGenerator instance = new DimensionJoinClauseGenerator();
		
	/**
	 * retieves the single instance of the generator
	 * <br>This is convenince method and should only be used to retrieve the instance to then call getScript()
	 * 
	 * @return the instance of the generator
	 */
	public static synchronized DimensionJoinClauseGenerator getInstance()
	{
		return instance;
	}
	
	//empty private constructor
	private DimensionJoinClauseGenerator()
	{}
	
	
	/**
	 * Generates the script for a dimension join clause
	 * @param clause the dimension join clause
	 * @return script for the join clause
	 */
	public ScriptBuilder getScript(IDimensionJoinClause clause, IGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder("JOIN KEY");
		
		// True only for two or more child key columns; this becomes the list flag below.
		boolean moreThanOne = (clause.getChildKeyColumns().length > 1);
		
		//add the child key columns
		builder.appendList(moreThanOne, ColumnDefinitionGenerator.getInstance(), settings, clause.getChildKeyColumns());
		
		// Each child key column goes through ColumnDefinitionGenerator, so it gets the same name
		// qualification as level columns.
		builder.appendKeyword("REFERENCES");
		
		// The parent level is written as a bare name with no table or owner.
		builder.appendName(clause.getParentLevel());
		
		return builder;
	}

}
