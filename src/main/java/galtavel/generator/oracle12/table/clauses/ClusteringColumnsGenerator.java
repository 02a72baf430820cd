/*
 * Renders the full clustering column specification as a list of column groups, each produced by
 * ClusteringColumnGroupGenerator. A null or empty group array throws ValueMissingException, so at
 * least one group always reaches the list.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IClusteringColumns;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ClusteringColumnsGenerator extends AbstractOraGenerator implements IScriptGenerator<IClusteringColumns, IGeneratorSettings>
{
	private static ClusteringColumnsGenerator instance = new ClusteringColumnsGenerator();

	public synchronized static ClusteringColumnsGenerator getInstance()
	{
		return instance;
	}
	
	private ClusteringColumnsGenerator()
	{
	}

	public ScriptBuilder getScript(IClusteringColumns clause, IGeneratorSettings settings) throws ValueMissingException
	{
		if (clause.getClusteringColumnGroups() == null || clause.getClusteringColumnGroups().length == 0)
		{
			throw new ValueMissingException("groups");
		}
		
		OraScriptBuilder builder = new OraScriptBuilder();

		// The flag is true only for two or more groups: with one group it is false, with three it
		// is true. Each group still passes true for its own column list.
		builder.appendList(clause.getClusteringColumnGroups().length > 1, ClusteringColumnGroupGenerator.getInstance(), settings, clause.getClusteringColumnGroups());		
		
		return builder;
	}

}
