/*
 * Renders a PARAMETERS ( ... ) group holding either a single identifier literal or a nested
 * parameter set. That set in turn lists further parameter clauses, so this generator and
 * XmlIndexParametersGenerator call each other recursively until a clause has no nested set.
 */
package galtavel.generator.oracle11.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IXmlIndexParametersClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class XmlIndexParametersClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IXmlIndexParametersClause, IIndexGeneratorSettings>
{
	private static XmlIndexParametersClauseGenerator instance;

	public synchronized static XmlIndexParametersClauseGenerator getInstance()
	{
		return instance;
	}

	private XmlIndexParametersClauseGenerator()
	{}

	static
	{
		instance = new XmlIndexParametersClauseGenerator();
	}

	@Override
	public ScriptBuilder getScript(IXmlIndexParametersClause clause, IIndexGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder script = new OraScriptBuilder("PARAMETERS (");
		// An identifier wins over nested parameters; if both are set, the nested set is ignored.
		if(clause.getIdentifier() != null)
		{
			script.appendLiteral(clause.getIdentifier());
		}
		else if(clause.getXmlIndexParameters() != null)
		{
			script.append(clause.getXmlIndexParameters(), XmlIndexParametersGenerator.getInstance(), settings );
		}
		// The closing bracket is appended unconditionally, so a clause with neither value still
		// yields PARAMETERS ( followed directly by ).
		script.appendKeyword(")");
		return script;
	}

}
