package galtavel.generator.oracle9.dimension.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.IExtendedAttributeClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * Scripts one ATTRIBUTE clause that can hold several LEVEL and DETERMINES parts under a single
 * attribute name.
 */
public class ExtendedAttributeClauseGenerator 
		extends AbstractOraGenerator 
		implements IScriptGenerator<IExtendedAttributeClause, IGeneratorSettings>
{

	//the single instance of the generator
	private static ExtendedAttributeClauseGenerator instance = new ExtendedAttributeClauseGenerator();
	
	/**
	 * retieves the single instance of the generator
	 * <br>This is convenince method and should only be used to retrieve the instance to then call getScript()
	 * 
	 * @return the instance of the generator
	 */
	public static synchronized ExtendedAttributeClauseGenerator getInstance()
	{
		return instance;
	}
	

	// empty private constructor
	private ExtendedAttributeClauseGenerator()
	{
	}

	/**
	 * Generates the script for a extended attribute clause
	 * @param clause the extended attribute clause
	 * @return the script for the extended attribute clause
	 */
	public ScriptBuilder getScript(IExtendedAttributeClause clause, IGeneratorSettings settings) throws ValueMissingException
	{
		
		OraScriptBuilder builder = new OraScriptBuilder("ATTRIBUTE");
		
		// Both checks run before anything is appended, so a null or empty list of level parts
		// throws instead of yielding a bare ATTRIBUTE name.
		if(clause.getAttribute() == null) throw new ValueMissingException("attribute");
		if(clause.getAttributeClauses() == null || clause.getAttributeClauses().length == 0) throw new ValueMissingException("attributes");
		
		builder.appendName(clause.getAttribute());
		
		for(IAttributeClause ac : clause.getAttributeClauses())
		{
			// Each level part is built in its own builder and appended in array order.
			OraScriptBuilder b = new OraScriptBuilder("LEVEL");
			b.appendName(ac.getLevel());
			b.appendKeyword("DETERMINES");
			// As in AttributeClauseGenerator, the list flag is true only for two or more dependent
			// columns.
			b.appendList((ac.getDependentColumns().length > 1), ac.getDependentColumns());
			
			builder.append(b, ac);
		}
		
		return builder;
	}

}
