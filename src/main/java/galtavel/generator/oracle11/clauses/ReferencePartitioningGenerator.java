/*
 * Renders a PARTITION BY REFERENCE clause: the constraint name in brackets, then an optional list
 * of partition descriptions, each rendered by ReferencePartitionDescGenerator. The constraint is
 * required, and the descriptions are not.
 */
package galtavel.generator.oracle11.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IReferencePartitioning;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;

@SuppressWarnings("rawtypes")
public class ReferencePartitioningGenerator extends AbstractOraGenerator implements IScriptGenerator<IReferencePartitioning, ILobPartitioningGeneratorSettings>
{
	private static ReferencePartitioningGenerator instance = new ReferencePartitioningGenerator();

	public static synchronized ReferencePartitioningGenerator getInstance()
	{
		return instance;
	}

	private ReferencePartitioningGenerator() {}	

	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(final IReferencePartitioning clause, final ILobPartitioningGeneratorSettings settings) throws ValueMissingException 
	{
		// The constraint check runs before the builder is created, so a missing constraint raises
		// ValueMissingException without building anything.
		if(clause.getConstraintName() == null)
		{
			throw new ValueMissingException("constraint"); //$NON-NLS-1$
		}
		final OraScriptBuilder builder = new OraScriptBuilder("PARTITION BY REFERENCE"); //$NON-NLS-1$

		builder.appendNameInBrackets(clause.getConstraintName()); 
		// Example: constraint fk_order with no descriptions gives PARTITION BY REFERENCE
		// (fk_order). With two descriptions, the two PARTITION entries follow as a list.
		if(clause.getReferencePartitionDesc() != null && clause.getReferencePartitionDesc().length > 0)
		{
			builder.appendList(true, ReferencePartitionDescGenerator.getInstance(), settings, clause.getReferencePartitionDesc());
		}

		return builder;
	}
}
