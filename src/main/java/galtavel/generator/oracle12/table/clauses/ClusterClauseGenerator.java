/*
 * Renders the BY ... ORDER part of a clustering clause: an optional clustering type, the ORDER
 * keyword, then the clustering column list produced by ClusteringColumnsGenerator. The output
 * starts with BY because the builder is created with it.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.ClusteringType;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IClusterClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ClusterClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IClusterClause, IGeneratorSettings>
{
	private static ClusterClauseGenerator instance = new ClusterClauseGenerator();

	public synchronized static ClusterClauseGenerator getInstance()
	{
		return instance;
	}
	
	private ClusterClauseGenerator()
	{
	}

	public ScriptBuilder getScript(IClusterClause clause, IGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder("BY");
		
		// LINEAR is written only when settings.generateAll() is set, while any other non-null type
		// is always written. So a LINEAR type yields BY ORDER ... normally but BY LINEAR ORDER ...
		// when all options are requested.
		if (clause.getClusterClauseType() != null
				&& (clause.getClusterClauseType().getEnum() != ClusteringType.ClusteringTypeEnum.LINEAR
					|| settings.generateAll()))
		{
			builder.append(clause.getClusterClauseType());
		}
		
		builder.appendKeyword("ORDER");
		
		if (clause.getClusteringColumns() == null)
		{
			throw new ValueMissingException("clustering columns");
		}
		else
		{
			builder.append(clause.getClusteringColumns(), ClusteringColumnsGenerator.getInstance(), settings);
		}
		
		return builder;
	}

}
