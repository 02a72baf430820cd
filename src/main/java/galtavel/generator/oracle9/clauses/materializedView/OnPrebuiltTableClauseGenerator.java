/*
 * Renders the ON PREBUILT TABLE part of a materialized-view definition. The keyword is always
 * written. A precision value from the model is followed by REDUCED PRECISION. When the model has
 * none, WITHOUT REDUCED PRECISION is added only if generateAll() is set, so by default the keyword
 * stands alone.
 */
package galtavel.generator.oracle9.clauses.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IOnPrebuiltTableClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewGeneratorSettings;

public class OnPrebuiltTableClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IOnPrebuiltTableClause, IOraMaterializedViewGeneratorSettings> {
	private static OnPrebuiltTableClauseGenerator instance = new OnPrebuiltTableClauseGenerator();

	public static synchronized OnPrebuiltTableClauseGenerator getInstance() {
		return instance;
	}

	private OnPrebuiltTableClauseGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IOnPrebuiltTableClause clause, IOraMaterializedViewGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder("ON PREBUILT TABLE");
		// A model value takes precedence over the settings: generateAll() is consulted only when
		// getReducedPresision() returns null.
		if (clause.getReducedPresision() != null) {
			builder.appendWithSuffix(clause.getReducedPresision(), "REDUCED PRECISION");
		} else if (settings.generateAll()) {
			builder.append("WITHOUT REDUCED PRECISION");
		}
		return builder;
	}
}
