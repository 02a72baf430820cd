/*
 * Renders one partition of a local XML index as PARTITION plus its name, optionally followed by
 * the partition's parameters clause, which reuses the same parameters clause generator as the
 * index-level clause.
 */
package galtavel.generator.oracle11.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.ILocalXmlIndexPartition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class LocalXmlIndexPartitionGenerator extends AbstractOraGenerator implements IScriptGenerator<ILocalXmlIndexPartition, IIndexGeneratorSettings>
{
	private static LocalXmlIndexPartitionGenerator instance;

	public synchronized static LocalXmlIndexPartitionGenerator getInstance()
	{
		return instance;
	}

	private LocalXmlIndexPartitionGenerator()
	{}

	static
	{
		instance = new LocalXmlIndexPartitionGenerator();
	}

	@Override
	public ScriptBuilder getScript(ILocalXmlIndexPartition clause, IIndexGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder script = new OraScriptBuilder("PARTITION");
		// Only a null name is rejected here, whereas the domain index partition also rejects an
		// empty one; the builder made above is discarded when this throws.
		if(clause.getPartition() == null)
		{
			throw new ValueMissingException("partition");
		}
		script.appendName(clause.getPartition());

		// With no parameters clause the result is just PARTITION and the name.
		if(clause.getXmlIndexParametersClause() != null)
		{
			script.append(clause.getXmlIndexParametersClause(), XmlIndexParametersClauseGenerator.getInstance(), settings);
		}

		return script;
	}

}
