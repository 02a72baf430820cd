/*
 * Renders an operator's ANCILLARY TO clause: the keyword followed by the list of operators it is
 * ancillary to. Each operator is rendered by OperatorClauseGenerator, giving its qualified name
 * and parameter types. Reached from ImplementationClauseGenerator, and it takes precedence there
 * over a context clause.
 */
package galtavel.generator.oracle9.operator;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IAncillaryToClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class AncillaryToClauseGenerator extends AbstractOraGenerator implements
  IScriptGenerator<IAncillaryToClause, IGeneratorSettings> {

	/**
	 * Built once by the static initializer; the private constructor keeps it the only instance.
	 */
	private static AncillaryToClauseGenerator instance;

	static {
		instance = new AncillaryToClauseGenerator();
	}

	public static synchronized AncillaryToClauseGenerator getInstance() {
		return instance;
	}

	private AncillaryToClauseGenerator() {
	}

	@Override
	public ScriptBuilder getScript(final IAncillaryToClause clause, final IGeneratorSettings settings)
	  throws ValueMissingException {
		// Only a null list is rejected; an empty list is not checked here and goes straight to
		// appendList.
		if (clause.getOperators() == null) {
			throw new ValueMissingException("operators");
		}

		final OraScriptBuilder builder = new OraScriptBuilder("ANCILLARY TO ");
		// The first argument is false here, while the parameter-type lists in BindingGenerator and
		// OperatorClauseGenerator pass true.
		builder.appendList(false, OperatorClauseGenerator.getInstance(), settings, clause.getOperators());
		return builder;
	}
}
