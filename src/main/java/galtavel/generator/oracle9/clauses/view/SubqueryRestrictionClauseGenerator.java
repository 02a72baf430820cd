/*
 * Writes the WITH READ ONLY or WITH CHECK OPTION restriction of a view's subquery, optionally
 * followed by a CONSTRAINT name. The restriction value is appended right after WITH, and its enum
 * is also read to decide whether a constraint name may follow.
 */
package galtavel.generator.oracle9.clauses.view;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubqueryRestrictionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.SubqueryResctricion;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.clauses.select.subquery.IOra12SubqueryRestrictionClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraViewGeneratorSettings;

/**
 * Generator of subquery_restriction_clause
 */
public class SubqueryRestrictionClauseGenerator extends AbstractOraGenerator
		implements
		IScriptGenerator<ISubqueryRestrictionClause, IOraViewGeneratorSettings> {

	private static SubqueryRestrictionClauseGenerator instance = new SubqueryRestrictionClauseGenerator();

	public static synchronized SubqueryRestrictionClauseGenerator getInstance() {
		return instance;
	}

	private SubqueryRestrictionClauseGenerator() {
		/* singleton pattern */
	}

	@Override
	public ScriptBuilder getScript(
			ISubqueryRestrictionClause srClause,
			IOraViewGeneratorSettings settings) throws ValueMissingException {
		/* [ WITH { READ ONLY | CHECK OPTION } */
		OraScriptBuilder scriptBuilder = new OraScriptBuilder("WITH");
		scriptBuilder.append(srClause.getRestriction());

		// Version-12 clauses may name a constraint with either restriction, such as WITH READ ONLY
		// CONSTRAINT name. Older clauses name one only with CHECK OPTION, so an older READ ONLY
		// clause that has a name set writes just WITH READ ONLY. A null name always omits the
		// CONSTRAINT part.
		if ((srClause instanceof IOra12SubqueryRestrictionClause ||
				srClause.getRestriction().getEnum() == SubqueryResctricion.SubqueryRestrictionEnum.CHECK_OPTION) &&
				srClause.getCheckConstraintName() != null) {
			scriptBuilder.appendKeyword("CONSTRAINT");
			scriptBuilder.appendName(srClause.getCheckConstraintName());
		}

		return scriptBuilder;
	}

}
