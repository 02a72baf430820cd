/*
 * Renders the physical-properties part of a materialized-view definition by appending each
 * optional piece the model supplies, in a fixed order: column properties, table partitioning,
 * cache setting, parallel clause and BUILD option. Structured pieces are delegated to their own
 * shared generators with the same settings, while the cache and build values are written directly.
 * Any piece left null is skipped, so a model with nothing set yields an empty builder rather than
 * an error.
 */
package galtavel.generator.oracle9.clauses.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IMaterializedViewProps;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewGeneratorSettings;
import galtavel.generator.oracle9.clauses.ColumnPropertiesGenerator;
import galtavel.generator.oracle9.clauses.ParallelClauseGenerator;
import galtavel.generator.oracle9.clauses.TablePartitioningClauseGenerator;

public class MaterializedViewPropsGenerator extends AbstractOraGenerator implements IScriptGenerator<IMaterializedViewProps, IOraMaterializedViewGeneratorSettings> {
	private static MaterializedViewPropsGenerator instance = new MaterializedViewPropsGenerator();

	public static synchronized MaterializedViewPropsGenerator getInstance() {
		return instance;
	}

	private MaterializedViewPropsGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IMaterializedViewProps clause, IOraMaterializedViewGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();
		// The order of these append calls fixes the order of the clauses in the output, so moving
		// one changes the generated text.
		if (clause.getColumnProperties() != null) {
			builder.append(clause.getColumnProperties(), ColumnPropertiesGenerator.getInstance(), settings);
		}
		if (clause.getTablePartitioningClauses() != null) {
			builder.append(clause.getTablePartitioningClauses(), TablePartitioningClauseGenerator.getInstance(), settings);
		}
		if (clause.getCache() != null) {
			builder.append(clause.getCache());
		}
		if (clause.getParallelClause() != null) {
			builder.append(clause.getParallelClause(), ParallelClauseGenerator.getInstance(), settings);
		}
		// BUILD is written only in front of a present value, and generateAll() is not consulted
		// here, so no default build option appears when the value is null.
		if (clause.getBuildClause() != null) {
			builder.appendWithPrefix("BUILD", clause.getBuildClause());
		}
		return builder;
	}
}
