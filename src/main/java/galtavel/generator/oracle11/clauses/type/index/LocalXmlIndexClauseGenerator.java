/*
 * Renders the LOCAL clause of an XML index and appends the list of local partitions when the
 * clause has any, handing each partition to the local XML index partition generator.
 * XmlIndexClauseGenerator uses it right after the XMLINDEX keyword.
 */
package galtavel.generator.oracle11.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.ILocalXmlIndexClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class LocalXmlIndexClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<ILocalXmlIndexClause, IIndexGeneratorSettings>
{
	private static LocalXmlIndexClauseGenerator instance;

	public synchronized static LocalXmlIndexClauseGenerator getInstance()
	{
		return instance;
	}

	private LocalXmlIndexClauseGenerator()
	{}

	static
	{
		instance = new LocalXmlIndexClauseGenerator();
	}

	@Override
	public ScriptBuilder getScript(ILocalXmlIndexClause clause, IIndexGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder script = new OraScriptBuilder("LOCAL");
		// Null and empty partition arrays are treated alike and produce only LOCAL; a partition
		// without a name makes the delegated call throw ValueMissingException, which propagates
		// out of this method.
		if(clause.getLocalXmlIndexPartitions() != null && clause.getLocalXmlIndexPartitions().length > 0)
		{
			script.appendList(true, LocalXmlIndexPartitionGenerator.getInstance(), settings, clause.getLocalXmlIndexPartitions());
		}
		return script;
	}
}
