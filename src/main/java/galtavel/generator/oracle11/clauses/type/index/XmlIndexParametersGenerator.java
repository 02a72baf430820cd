/*
 * Renders a set of XML index parameters as an unbracketed list of parameter clauses, each rendered
 * by XmlIndexParametersClauseGenerator. A TABLESPACE name is added when the object is the
 * IOra12XmlIndexParameters subtype. It supplies the nested body used inside a parameters clause.
 */
package galtavel.generator.oracle11.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IXmlIndexParameters;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IOra12XmlIndexParameters;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class XmlIndexParametersGenerator extends AbstractOraGenerator implements IScriptGenerator<IXmlIndexParameters, IIndexGeneratorSettings>
{
	private static XmlIndexParametersGenerator instance;

	public synchronized static XmlIndexParametersGenerator getInstance()
	{
		return instance;
	}

	private XmlIndexParametersGenerator()
	{}

	static
	{
		instance = new XmlIndexParametersGenerator();
	}

	@Override
	public ScriptBuilder getScript(IXmlIndexParameters clause, IIndexGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder script = new OraScriptBuilder();
		// A null or empty clause array adds nothing, so the result can be empty text that the
		// calling clause generator still wraps in its brackets.
		if(clause.getXmlIndexParametersClauses() != null && clause.getXmlIndexParametersClauses().length > 0)
		{
			script.appendList(false, XmlIndexParametersClauseGenerator.getInstance(), settings, clause.getXmlIndexParametersClauses());
		}
		// The tablespace is read only after this subtype check, so plain IXmlIndexParameters
		// objects never get a TABLESPACE part.
		if(clause instanceof IOra12XmlIndexParameters)
		{
			final IOra12XmlIndexParameters clause12 = (IOra12XmlIndexParameters)clause;
			if(clause12.getTablespace() != null)
			{
				script.appendNameWithPrefix("TABLESPACE", clause12.getTablespace());
			}
		}
		return script;
	}
}
