/*
 * Builds a CREATE [OR REPLACE] OPERATOR statement from the operator's name and its binding clause,
 * followed by comments and a semicolon.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.IOraOperator;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle9.operator.BindingClauseGenerator;
import galtavel.generator.settings.IOperatorGeneratorSettings;

public class OraCreateOperatorGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraOperator, IOperatorGeneratorSettings>
{
	private static OraCreateOperatorGenerator instance = new OraCreateOperatorGenerator();

	public static synchronized OraCreateOperatorGenerator getInstance()
	{
		return instance;
	}
	
	private OraCreateOperatorGenerator(){}
	
	@Override
	public ScriptBuilder getScript(IOraOperator operator, IOperatorGeneratorSettings settings) throws ValueMissingException
	{
		// The binding clause is required and checked before any builder exists, so a missing
		// clause ends in an exception and never in a partial script.
		if (operator.getBindingClause() == null)
			throw new ValueMissingException("binding clause");
		
		OraScriptBuilder builder = new OraScriptBuilder("CREATE");
		
		if (settings.generateOrReplace())
			builder.appendKeyword("OR REPLACE");

		builder.appendKeyword("OPERATOR");
		// The binding clause follows the name directly, and comments come after it and before the
		// closing semicolon.
		this.addNameClause(operator, builder, settings);
		builder.append(operator.getBindingClause(), BindingClauseGenerator.getInstance(), settings);
		
		this.addComments(operator, settings, builder);
		
		return builder.appendSemicolon();
	}

}
