/*
 * Renders a materialized view's scope constraints as a sequence of items. Each item is produced by
 * the shared ScopedTableRefConstraintItemGenerator with the same settings. No keyword is added
 * here; the items from clause.getItems() are handed to appendList with false as its first
 * argument, and the builder is returned as is.
 */
package galtavel.generator.oracle9.clauses.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IScopedTableRefConstraint;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewGeneratorSettings;

public class ScopedTableRefConstraintGenerator extends AbstractOraGenerator implements IScriptGenerator<IScopedTableRefConstraint, IOraMaterializedViewGeneratorSettings> {
	private static ScopedTableRefConstraintGenerator instance = new ScopedTableRefConstraintGenerator();

	public static synchronized ScopedTableRefConstraintGenerator getInstance() {
		return instance;
	}

	private ScopedTableRefConstraintGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IScopedTableRefConstraint clause, IOraMaterializedViewGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();
		// Item layout and separators are left to appendList; this method only picks the item
		// generator and passes the settings through.
		builder.appendList(false, ScopedTableRefConstraintItemGenerator.getInstance(), settings, clause.getItems());
		return builder;
	}
}
