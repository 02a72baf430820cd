/*
 * Renders one individually described subpartition: SUBPARTITION, an optional name, value bounds
 * chosen by the runtime subtype, then an optional partitioning storage clause. Range subpartitions
 * delegate their values to RangeValuesClauseGenerator, and list subpartitions to
 * ListValuesClauseGenerator. A subpartition of neither subtype gets no values part. All nested
 * generators are shared instances and receive the same partitioning-storage settings.
 */
package galtavel.generator.oracle11.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IIndividualHashSubparts;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IListSubpartitionDesc;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IRangeSubpartitionDesc;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;
import galtavel.generator.oracle9.clauses.ListValuesClauseGenerator;
import galtavel.generator.oracle9.clauses.PartitioningStorageClauseGenerator;
import galtavel.generator.oracle9.clauses.RangeValuesClauseGenerator;

@SuppressWarnings("rawtypes")
public class IndividualHashSubpartsGenerator extends AbstractOraGenerator implements IScriptGenerator<IIndividualHashSubparts, IPartitioningStorageGeneratorSettings>
{
	private static IndividualHashSubpartsGenerator instance = new IndividualHashSubpartsGenerator();

	public static synchronized IndividualHashSubpartsGenerator getInstance()
	{
		return instance;
	}

	private IndividualHashSubpartsGenerator() {}

	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(final IIndividualHashSubparts clause, final IPartitioningStorageGeneratorSettings settings) throws ValueMissingException 
	{
		final OraScriptBuilder builder = new OraScriptBuilder("SUBPARTITION"); //$NON-NLS-1$
		if(clause.getSubpartition() != null)
		{
			builder.appendName(clause.getSubpartition());
		}
		// The range check comes first, so an object that implements both descriptor interfaces is
		// rendered with range values only. The values object goes to the builder as returned, with
		// no null check in this method.
		if (clause instanceof IRangeSubpartitionDesc)
		{
			builder.append(((IRangeSubpartitionDesc)clause).getRangeValues(), RangeValuesClauseGenerator.getInstance(), settings);
		}
		else if(clause instanceof IListSubpartitionDesc)
		{
			builder.append(((IListSubpartitionDesc)clause).getListValuesClause(), ListValuesClauseGenerator.getInstance(), settings);
		}
		// Storage comes last, after the name and the values, because the builder writes parts in
		// call order.
		if(clause.getPartitioningStorageClause() != null)
		{
			builder.append(clause.getPartitioningStorageClause(), PartitioningStorageClauseGenerator.getInstance(), settings);
		}
		return builder;
	}
}
