/*
 * Renders one scope constraint item as SCOPE FOR, then the column or attribute name in brackets,
 * then IS, then the scope table name with its owner. The column or attribute is required, and the
 * method fails before building anything if it is missing. Name formatting is done by helpers
 * inherited from AbstractOraGenerator, which receive the builder and the settings.
 */
package galtavel.generator.oracle9.clauses.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IScopedTableRefConstraintItem;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewGeneratorSettings;

public class ScopedTableRefConstraintItemGenerator extends AbstractOraGenerator implements IScriptGenerator<IScopedTableRefConstraintItem, IOraMaterializedViewGeneratorSettings> {
	private static ScopedTableRefConstraintItemGenerator instance = new ScopedTableRefConstraintItemGenerator();

	public static synchronized ScopedTableRefConstraintItemGenerator getInstance() {
		return instance;
	}

	private ScopedTableRefConstraintItemGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IScopedTableRefConstraintItem clause, IOraMaterializedViewGeneratorSettings settings) throws ValueMissingException {
		// Only the column or attribute is checked here; the scope table name and owner are passed
		// on without a null check.
		if (clause.getColumnAttribute() == null)
			throw new ValueMissingException("attribute or column");

		OraScriptBuilder builder = new OraScriptBuilder("SCOPE FOR");
		// Null is passed in the position where the table name below passes its owner, so the
		// bracketed name is given no owner value.
		addNameClauseInBrackets(builder, settings, clause.getColumnAttribute(), null);
		builder.appendKeyword("IS");
		addNameClause(builder, settings, clause.getScopeTableNameOrAlias(), clause.getScopeTableOwnerName());
		return builder;
	}
}
