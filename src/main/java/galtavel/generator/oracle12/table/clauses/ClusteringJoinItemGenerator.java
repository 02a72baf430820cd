/*
 * Renders a single join item as JOIN, the table name with its optional owner, ON, and the equijoin
 * condition in brackets. The table name and the condition are checked first, so a missing one
 * throws ValueMissingException before a builder exists.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IClusteringJoinItem;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ClusteringJoinItemGenerator extends AbstractOraGenerator implements IScriptGenerator<IClusteringJoinItem, IGeneratorSettings>
{
	private static ClusteringJoinItemGenerator instance = new ClusteringJoinItemGenerator();

	public synchronized static ClusteringJoinItemGenerator getInstance()
	{
		return instance;
	}
	
	private ClusteringJoinItemGenerator()
	{
	}

	public ScriptBuilder getScript(IClusteringJoinItem clause, IGeneratorSettings settings) throws ValueMissingException
	{
		if (clause.getTableName() == null)
		{
			throw new ValueMissingException("table name");
		}
		
		if (clause.getEquijoinCondition() == null)
		{
			throw new ValueMissingException("condition");
		}
		
		OraScriptBuilder builder = new OraScriptBuilder("JOIN");
		
		addNameClause(builder, settings, clause.getTableName(), clause.getTableOwner());
		
		builder.appendKeyword("ON");
		
		// The condition text comes from EquijoinConditionGenerator and is wrapped by
		// appendInBrackets, giving the form JOIN name ON (first = second). How the columns look
		// depends on ColumnDefinitionGenerator.
		builder.appendInBrackets(clause.getEquijoinCondition(), EquijoinConditionGenerator.getInstance(), settings);
		
		return builder;
	}

}
