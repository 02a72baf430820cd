/*
 * Renders one partition description used inside reference or system partitioning: PARTITION, an
 * optional partition name, then an optional table partition description.
 * ReferencePartitioningGenerator and SystemPartitioningGenerator both call it for each entry of
 * their description arrays. The description itself is delegated to
 * TablePartitionDescriptionGenerator from the Oracle 9 clauses, with the same settings.
 */
package galtavel.generator.oracle11.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IReferencePartitionDesc;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;
import galtavel.generator.oracle9.clauses.TablePartitionDescriptionGenerator;

@SuppressWarnings("rawtypes")
public class ReferencePartitionDescGenerator extends AbstractOraGenerator implements IScriptGenerator<IReferencePartitionDesc, ILobPartitioningGeneratorSettings>
{
	private static ReferencePartitionDescGenerator instance = new ReferencePartitionDescGenerator();

	public static synchronized ReferencePartitionDescGenerator getInstance()
	{
		return instance;
	}

	private ReferencePartitionDescGenerator() {}
	
	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(IReferencePartitionDesc clause, ILobPartitioningGeneratorSettings settings) throws ValueMissingException 
	{
		final OraScriptBuilder builder = new OraScriptBuilder("PARTITION"); //$NON-NLS-1$
		
		// Neither part is required, so a description with no name and no table description still
		// renders as the bare PARTITION keyword.
		if(clause.getPartition() != null)
		{
			builder.appendName(clause.getPartition()); 
		}
		if(clause.getTablePartitionDescription() != null)
		{
			builder.append(clause.getTablePartitionDescription(), TablePartitionDescriptionGenerator.getInstance(), settings);
		}
		return builder;
	}	
}
