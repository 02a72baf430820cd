/*
 * Renders an equality between two columns, each formatted by the dimension package's
 * ColumnDefinitionGenerator, with an equals sign between them. No checks for missing columns are
 * made here. ClusteringJoinItemGenerator places the result in brackets after ON.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IEquijoinCondition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle9.dimension.clauses.ColumnDefinitionGenerator;
import galtavel.generator.settings.IGeneratorSettings;

public class EquijoinConditionGenerator extends AbstractOraGenerator implements IScriptGenerator<IEquijoinCondition, IGeneratorSettings>
{
	private static EquijoinConditionGenerator instance = new EquijoinConditionGenerator();

	public synchronized static EquijoinConditionGenerator getInstance()
	{
		return instance;
	}	
	
	private EquijoinConditionGenerator()
	{
	}

	public ScriptBuilder getScript(IEquijoinCondition clause, IGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder();

		builder.append(clause.getFirstColumn(), ColumnDefinitionGenerator.getInstance(), settings);
		
		// The equals sign is passed with spaces around it and added between the two column
		// appends. Swapping those appends would swap the sides of the condition.
		builder.appendKeyword(" = ");
		
		builder.append(clause.getSecondColumn(), ColumnDefinitionGenerator.getInstance(), settings);
		
		return builder;
	}
}
