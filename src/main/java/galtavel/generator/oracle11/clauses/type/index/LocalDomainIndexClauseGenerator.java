/*
 * Renders the LOCAL partitioning clause of a domain index: the LOCAL keyword, followed by the
 * listed partitions when there are any, each rendered by the domain index partition generator with
 * the same settings.
 */
package galtavel.generator.oracle11.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.ILocalDomainIndexClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class LocalDomainIndexClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<ILocalDomainIndexClause, IIndexGeneratorSettings>
{
	private static LocalDomainIndexClauseGenerator instance;

	public synchronized static LocalDomainIndexClauseGenerator getInstance()
	{
		return instance;
	}

	private LocalDomainIndexClauseGenerator()
	{}

	static
	{
		instance = new LocalDomainIndexClauseGenerator();
	}

	@Override
	public ScriptBuilder getScript(ILocalDomainIndexClause clause, IIndexGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder script = new OraScriptBuilder("LOCAL");
		// A null or zero-length partition array leaves just the keyword LOCAL; otherwise every
		// partition goes through the partition generator, so one partition without a name aborts
		// the whole clause with ValueMissingException.
		if(clause.getPartitions() != null && clause.getPartitions().length > 0)
		{
			script.appendList(true, LocalDomainIndexPartitionGenerator.getInstance(), settings, clause.getPartitions());

		}
		return script;
	}

}
