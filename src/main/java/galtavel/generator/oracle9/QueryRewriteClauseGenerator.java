/*
 * Builds the QUERY REWRITE clause of a materialized view from its model: the enable value, the
 * keyword, and, for Oracle 12 models, an optional unusable-editions clause rendered by its own
 * generator. getInstance returns a shared singleton, and getScript returns a fresh
 * OraScriptBuilder on each call, which stays empty when the clause is suppressed.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Enable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.IQueryRewriteClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IOra12QueryRewriteClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle12.UnusableEditionsClauseGenerator;
import galtavel.generator.settings.IGeneratorSettings;

public class QueryRewriteClauseGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IQueryRewriteClause, IGeneratorSettings> {
	/**
	 * Singleton instance.
	 */
	private static QueryRewriteClauseGenerator instance = new QueryRewriteClauseGenerator();

	/**
	 * Returns the singleton instance.
	 * 
	 * @return the singleton instance
	 */
	public synchronized static QueryRewriteClauseGenerator getInstance() {
		return instance;
	}

	/**
	 * hidden constructor.
	 */
	private QueryRewriteClauseGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IQueryRewriteClause clause,
			IGeneratorSettings settings) throws ValueMissingException {

		OraScriptBuilder bb = new OraScriptBuilder();

		// The rewrite value is required, and checking it first also keeps the getEnum call below
		// from dereferencing null.
		if (clause.getQueryRewrite() == null)
			throw new ValueMissingException("query rewrite");

		// Example: a pre-12 clause with DISABLE and generateAll false fails the test and yields an
		// empty builder; the same clause with ENABLE, or any Oracle 12 clause even with DISABLE,
		// is written.
		if (clause instanceof IOra12QueryRewriteClause
				|| !((clause.getQueryRewrite().getEnum() == Enable.EnableEnum.DISABLE) && !settings
						.generateAll())) {
			// a pre-12 DISABLE clause is only written when generating all
			bb.append(clause.getQueryRewrite());
			bb.appendKeyword("QUERY REWRITE");

			if (clause instanceof IOra12QueryRewriteClause) {
				if (((IOra12QueryRewriteClause) clause)
						.getUnusableEditionsClause() != null) {
					bb.append(((IOra12QueryRewriteClause) clause)
							.getUnusableEditionsClause(),
							UnusableEditionsClauseGenerator.getInstance(),
							settings);
				}
			}
		}

		return bb;

	}

}
