/*
 * Renders the XMLINDEX indextype reference of an index, qualified by its owner when settings ask
 * for it. It is followed by the optional LOCAL clause and then the optional PARAMETERS clause,
 * each delegated to its own generator in that fixed order.
 */
package galtavel.generator.oracle11.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IXmlIndexClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class XmlIndexClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IXmlIndexClause, IIndexGeneratorSettings>
{
	private static XmlIndexClauseGenerator instance;

	public synchronized static XmlIndexClauseGenerator getInstance()
	{
		return instance;
	}

	private XmlIndexClauseGenerator()
	{}

	static
	{
		instance = new XmlIndexClauseGenerator();
	}

	@Override
	public ScriptBuilder getScript(IXmlIndexClause clause, IIndexGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder script = new OraScriptBuilder();
		// Either setting is enough to qualify the name, so with generateAll on, the output starts
		// with XDB.XMLINDEX even when generateParentName is off.
		if(settings.generateParentName() || settings.generateAll())
		{
			script.appendKeyword("XDB");
			script.appendDot();
		}
		script.appendKeyword("XMLINDEX");
		
		// LOCAL must come before PARAMETERS; with both present the tokens come as XMLINDEX, then
		// LOCAL with its partitions, then PARAMETERS.
		if(clause.getLocalXmlIndexClause() != null)
		{
			script.append(clause.getLocalXmlIndexClause(), LocalXmlIndexClauseGenerator.getInstance(), settings);
		}
		if(clause.getXmlIndexParametersClause() != null)
		{
			script.append(clause.getXmlIndexParametersClause(), XmlIndexParametersClauseGenerator.getInstance(), settings);
		}
		return script;
	}

}
