/*
 * Writes one column entry of a view's alias list: the alias name, an optional visibility keyword
 * and the inline constraints attached to that column. Visibility exists only on the version-12
 * alias interface. Each constraint is routed by its kind. Primary key and unique constraints go
 * through the inline constraint generator, and foreign keys go through the inline reference
 * generator. Each is written only when the settings choose INLINE generation for that kind, so
 * constraints generated elsewhere are left out of the alias. Constraints of any other kind are
 * passed over without error.
 */
package galtavel.generator.oracle9.clauses.view;

import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraForeignKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IAliasClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.Visible;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.view.claues.IOra12AliasClause;

import java.util.Iterator;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraViewGeneratorSettings;
import galtavel.generator.oracle9.clauses.InlineConstraintGenerator;
import galtavel.generator.oracle9.clauses.InlineRefConstraintClauseGenerator;
import galtavel.generator.settings.IConstraintGeneratorSettings;

/**
 * Generator of alias_clause
 */
public class AliasClauseGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IAliasClause<IOraConstraint>, IOraViewGeneratorSettings> {

	private static AliasClauseGenerator instance = new AliasClauseGenerator();

	public static synchronized AliasClauseGenerator getInstance() {
		return instance;
	}

	private AliasClauseGenerator() {
		/* singleton pattern */
	}

	@Override
	public ScriptBuilder getScript(
			IAliasClause<IOraConstraint> aliasClause,
			IOraViewGeneratorSettings settings) throws ValueMissingException {
		/* alias */
		OraScriptBuilder scriptBuilder = new OraScriptBuilder();
		scriptBuilder.appendName(aliasClause.getAlias());

		/* [ VISIBLE | INVISIBLE ] */
		if (aliasClause instanceof IOra12AliasClause
				&& ((IOra12AliasClause) aliasClause).getVisible() != null) {
			// For example, with generateAll false a VISIBLE column writes no keyword while an
			// INVISIBLE one writes INVISIBLE. With generateAll true, both are written.
			if (settings.generateAll()
					|| ((IOra12AliasClause) aliasClause).getVisible().getEnum() == Visible.VisibleEnum.INVISIBLE) {
				scriptBuilder.append(((IOra12AliasClause) aliasClause)
						.getVisible());
			}
		}

		/* { [ inline_constraint... | inline_ref_constraint ] */
		if (aliasClause.getConstraints() != null
				&& aliasClause.getConstraints().size() > 0) {
			Iterator<IOraConstraint> constIt = aliasClause.getConstraints()
					.iterator();
			while (constIt.hasNext()) {
				IOraConstraint constr = constIt.next();
				// Only the first matching instanceof branch handles a constraint, so a constraint
				// of more than one kind takes the primary-key path first, then the unique path.
				if (constr instanceof IOraPrimaryKeyConstraint) {
					if (settings.getPrimaryKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE) {
						scriptBuilder.append(constr,
								InlineConstraintGenerator.getInstance(),
								settings);
					}
				} else if (constr instanceof IOraUniqueConstraint) {
					if (settings.getUniqueConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE) {
						scriptBuilder.append(constr,
								InlineConstraintGenerator.getInstance(),
								settings);
					}
				} else if (constr instanceof IOraForeignKeyConstraint) {
					if (settings.getForeignKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE) {
						scriptBuilder.append(
								(IOraForeignKeyConstraint) constr,
								InlineRefConstraintClauseGenerator
										.getInstance(), settings);
					}
				}
			}
		}

		// The builder starts with no keyword, so the fragment begins with the alias name.
		return scriptBuilder;
	}

}
