package galtavel.generator.oracle9.dimension.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IAttributeClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * Scripts one attribute clause as ATTRIBUTE, then the level name, then DETERMINES and the
 * dependent columns.
 */
public class AttributeClauseGenerator 
		extends AbstractOraGenerator 
		implements IScriptGenerator<IAttributeClause, IGeneratorSettings>
{
	//the single instance of the generator
	private static AttributeClauseGenerator instance = new AttributeClauseGenerator();

	/**
	 * retieves the single instance of the generator
	 * <br>This is convenince method and should only be used to retrieve the instance to then call getScript()
	 * 
	 * @return the instance of the generator
	 */
	public static synchronized AttributeClauseGenerator getInstance()
	{
		return instance;
	}
	

	// empty private constructor
	private AttributeClauseGenerator()
	{
	}

	/**
	 * Generates the script for a attribute clause
	 * @param clause the attribute clause
	 * @return the script for the attribute clause
	 */
	public ScriptBuilder getScript(IAttributeClause clause, IGeneratorSettings settings) throws ValueMissingException
	{
		
		OraScriptBuilder builder = new OraScriptBuilder("ATTRIBUTE");
		
		builder.appendName(clause.getLevel());
		builder.appendKeyword("DETERMINES");
		// The list flag is true only for two or more dependent columns, so a single column is
		// passed differently from a list.
		builder.appendList((clause.getDependentColumns().length > 1), clause.getDependentColumns());
		
		return builder;
	}

}
