/*
 * Renders one partition entry of a local domain index as PARTITION and its name, plus a PARAMETERS
 * part holding the parameter string as a literal when that string is set. The local domain index
 * clause generator calls it once for each element of its partition array.
 */
package galtavel.generator.oracle11.clauses.type.index;

import com.dell.toad.common.util.string.Str;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.ILocalDomainIndexPartition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class LocalDomainIndexPartitionGenerator extends AbstractOraGenerator implements IScriptGenerator<ILocalDomainIndexPartition, IIndexGeneratorSettings>
{
	private static LocalDomainIndexPartitionGenerator instance;

	public synchronized static LocalDomainIndexPartitionGenerator getInstance()
	{
		return instance;
	}

	private LocalDomainIndexPartitionGenerator()
	{}

	static
	{
		instance = new LocalDomainIndexPartitionGenerator();
	}

	@Override
	public ScriptBuilder getScript(ILocalDomainIndexPartition clause, IIndexGeneratorSettings settings) throws ValueMissingException
	{
		// The name is required: when Str.isEmpty reports it empty, generation stops with
		// ValueMissingException before any text is built.
		if(Str.isEmpty(clause.getPartition()))
		{
			throw new ValueMissingException("partition");
		}
		OraScriptBuilder script = new OraScriptBuilder("PARTITION");
		script.appendName(clause.getPartition());
		if(clause.getParameters() != null)
		{
			// The parameter string is first turned into a literal in its own builder, so that only
			// this rendered literal text goes inside the brackets after PARAMETERS.
			OraScriptBuilder b = new OraScriptBuilder();
			b.appendLiteral(clause.getParameters());
			script.appendInBracketsWithPrefix("PARAMETERS", b.getScript(), clause.getParameters());
		}
		return script;
	}

}
