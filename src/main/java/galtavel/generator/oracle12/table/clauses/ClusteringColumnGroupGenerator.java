/*
 * Renders one group of clustering columns as a list, formatting each column with the column
 * definition generator from the dimension package. A null or empty column array is rejected with
 * ValueMissingException before any builder is created.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IClusteringColumnGroup;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle9.dimension.clauses.ColumnDefinitionGenerator;
import galtavel.generator.settings.IGeneratorSettings;

public class ClusteringColumnGroupGenerator extends AbstractOraGenerator implements IScriptGenerator<IClusteringColumnGroup, IGeneratorSettings>
{
	private static ClusteringColumnGroupGenerator instance = new ClusteringColumnGroupGenerator();

	public synchronized static ClusteringColumnGroupGenerator getInstance()
	{
		return instance;
	}
	
	private ClusteringColumnGroupGenerator()
	{
	}

	public ScriptBuilder getScript(IClusteringColumnGroup clause,
			IGeneratorSettings settings) throws ValueMissingException
	{
		if (clause.getColumns() == null || clause.getColumns().length == 0)
		{
			throw new ValueMissingException("columns");
		}
		
		OraScriptBuilder builder = new OraScriptBuilder();

		// The first argument here is always true. ClusteringColumnsGenerator passes it only for
		// more than one group, so a single-column group gets the same list treatment as a
		// multi-column one.
		builder.appendList(true, ColumnDefinitionGenerator.getInstance(), settings, clause.getColumns());	

		return builder;
	}
}
