/*
 * Renders hash subpartitioning by quantity: SUBPARTITIONS, the subpartition count, and optionally
 * a STORE IN list of tablespace names. The count is required. The tablespace list is left out when
 * it is null or empty.
 */
package galtavel.generator.oracle11.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IHashSubpartsByQuantity;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

@SuppressWarnings("rawtypes")
public class HashSubpartsByQuantityGenerator extends AbstractOraGenerator implements IScriptGenerator<IHashSubpartsByQuantity, IGeneratorSettings>
{
	private static HashSubpartsByQuantityGenerator instance = new HashSubpartsByQuantityGenerator();

	public static synchronized HashSubpartsByQuantityGenerator getInstance()
	{
		return instance;
	}

	private HashSubpartsByQuantityGenerator() {}	

	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(final IHashSubpartsByQuantity clause, final IGeneratorSettings settings) throws ValueMissingException {
		final OraScriptBuilder builder = new OraScriptBuilder("SUBPARTITIONS"); //$NON-NLS-1$

		// The builder already holds SUBPARTITIONS when this check fails, but it is discarded
		// because the exception leaves the method.
		if(clause.getSubpartitionsCount() == null)
		{
			throw new ValueMissingException("count"); //$NON-NLS-1$
		}
		builder.append(clause.getSubpartitionsCount());
		// Example: a count of 4 with tablespaces ts1 and ts2 gives SUBPARTITIONS 4, then STORE IN
		// and the two names. A count of 4 with an empty array stops after the 4.
		if(clause.getTablespaces() != null && clause.getTablespaces().length > 0)
		{
			builder.appendNameListWithPrefix("STORE IN", true, clause.getTablespaces()); //$NON-NLS-1$
		}

		return builder;
	}
}
