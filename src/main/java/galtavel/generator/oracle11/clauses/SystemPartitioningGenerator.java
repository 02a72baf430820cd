/*
 * Renders a PARTITION BY SYSTEM clause whose body is either a list of partition descriptions,
 * rendered by ReferencePartitionDescGenerator, or a PARTITIONS count. Nothing is required, so with
 * neither set the clause is just the keywords.
 */
package galtavel.generator.oracle11.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISystemPartitioning;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;

@SuppressWarnings("rawtypes")
public class SystemPartitioningGenerator extends AbstractOraGenerator implements IScriptGenerator<ISystemPartitioning, ILobPartitioningGeneratorSettings>
{
	private static SystemPartitioningGenerator instance = new SystemPartitioningGenerator();

	public static synchronized SystemPartitioningGenerator getInstance()
	{
		return instance;
	}

	private SystemPartitioningGenerator() {}	

	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(final ISystemPartitioning clause, final ILobPartitioningGeneratorSettings settings) throws ValueMissingException 
	{
		final OraScriptBuilder builder = new OraScriptBuilder("PARTITION BY SYSTEM"); //$NON-NLS-1$

		// Descriptions take precedence over the count: with two descriptions and a count of 8,
		// only the two descriptions are written and the count is ignored. With a null or
		// zero-length array and a count of 8, the result is PARTITION BY SYSTEM PARTITIONS 8.
		if(clause.getReferencePartitionDesc() != null && clause.getReferencePartitionDesc().length > 0)
		{
			builder.appendList(true, ReferencePartitionDescGenerator.getInstance(), settings, clause.getReferencePartitionDesc());
		}
		else if(clause.getPartitionCounts() != null)
		{
			builder.appendWithPrefix("PARTITIONS", clause.getPartitionCounts()); //$NON-NLS-1$
		}

		return builder;
	}
}
