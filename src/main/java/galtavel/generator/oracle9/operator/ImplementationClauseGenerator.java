/*
 * Renders an operator binding's implementation part, which holds either an ANCILLARY TO clause or
 * a context clause. The work is delegated to AncillaryToClauseGenerator or ContextClauseGenerator,
 * and the result is wrapped in a new builder.
 */
package galtavel.generator.oracle9.operator;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IImplementationClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ImplementationClauseGenerator extends AbstractOraGenerator implements
  IScriptGenerator<IImplementationClause, IGeneratorSettings> {

	/**
	 * Built once by the static initializer; the private constructor keeps it the only instance.
	 */
	private static ImplementationClauseGenerator instance;

	static {
		instance = new ImplementationClauseGenerator();
	}

	public static synchronized ImplementationClauseGenerator getInstance() {
		return instance;
	}

	private ImplementationClauseGenerator() {
	}

	@Override
	public ScriptBuilder getScript(final IImplementationClause clause,
	                               final IGeneratorSettings settings)
	  throws ValueMissingException {
		final OraScriptBuilder builder = new OraScriptBuilder();
		
		// The ancillary clause wins: when both are set, the context clause is left out. When
		// neither is set, the builder is returned empty and no exception is thrown.
		if (clause.getAncillaryToClause() != null) {
			builder.append(clause.getAncillaryToClause(), AncillaryToClauseGenerator.getInstance(), settings);
		} else if (clause.getContextClause() != null) {
			builder.append(clause.getContextClause(), ContextClauseGenerator.getInstance(), settings);
		}

		return builder;
	}
}
