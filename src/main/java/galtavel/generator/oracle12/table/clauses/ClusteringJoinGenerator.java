/*
 * Renders the join part of attribute clustering: the table name, qualified by its owner when one
 * is given, followed by each join item in array order via ClusteringJoinItemGenerator. Both the
 * table name and a non-empty join item array are required. These checks run before any text is
 * built, so a failure leaves no partial output.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IClusteringJoin;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IClusteringJoinItem;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ClusteringJoinGenerator extends AbstractOraGenerator implements IScriptGenerator<IClusteringJoin, IGeneratorSettings>
{
	private static ClusteringJoinGenerator instance = new ClusteringJoinGenerator();

	public synchronized static ClusteringJoinGenerator getInstance()
	{
		return instance;
	}
	
	private ClusteringJoinGenerator()
	{
	}

	public ScriptBuilder getScript(IClusteringJoin clause, IGeneratorSettings settings) throws ValueMissingException
	{
		if (clause.getTableName() == null)
		{
			throw new ValueMissingException("table name");
		}
		
		if (clause.getJoinItems() == null || clause.getJoinItems().length == 0)
		{
			throw new ValueMissingException("join items");
		}
		
		OraScriptBuilder builder = new OraScriptBuilder();
		
		// addNameClause, inherited from AbstractOraGenerator, receives the owner even when it is
		// null; only the table name was checked.
		addNameClause(builder, settings, clause.getTableName(), clause.getTableOwner());
		
		for (IClusteringJoinItem item: clause.getJoinItems())
		{
			builder.append(item, ClusteringJoinItemGenerator.getInstance(), settings);
		}
		
		return builder;
	}

}
