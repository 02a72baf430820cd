/*
 * Builds the attribute clustering clause. The builder starts with CLUSTERING, then appends an
 * optional join part, the required cluster part, and optional when and zonemap parts. Each part is
 * rendered by its own singleton generator from this package. The order of the append calls fixes
 * the order of the parts in the output, so reordering them changes the generated text.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IAttributeClusteringClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class AttributeClusteringClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IAttributeClusteringClause, IGeneratorSettings>
{
	private static AttributeClusteringClauseGenerator instance = new AttributeClusteringClauseGenerator();

	public synchronized static AttributeClusteringClauseGenerator getInstance()
	{
		return instance;
	}
	
	private AttributeClusteringClauseGenerator()
	{
	}

	public ScriptBuilder getScript(IAttributeClusteringClause clause,
			IGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder("CLUSTERING");
		
		if (clause.getClusteringJoin() != null)
		{
			builder.append(clause.getClusteringJoin(), ClusteringJoinGenerator.getInstance(), settings);
		}
		
		// The cluster clause is the only mandatory part. A null one aborts with
		// ValueMissingException before anything more is appended, even though the builder may
		// already hold CLUSTERING and the join text.
		if (clause.getClusterClause() == null)
		{
			throw new ValueMissingException("cluster clause");
		}
		else
		{
			builder.append(clause.getClusterClause(), ClusterClauseGenerator.getInstance(), settings);
		}
		
		if (clause.getClusteringWhen() != null)
		{
			builder.append(clause.getClusteringWhen(), ClusteringWhenGenerator.getInstance(), settings);
		}
		
		if (clause.getZonemapClause() != null)
		{
			builder.append(clause.getZonemapClause(), ZonemapClauseGenerator.getInstance(), settings);
		}
		
		return builder;
	}

}
