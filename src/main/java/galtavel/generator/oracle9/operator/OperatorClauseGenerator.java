/*
 * Renders a reference to an operator: its name, qualified by the owner name, followed by the list
 * of its parameter types. Used for each entry of an ANCILLARY TO list, with each parameter type
 * rendered by ParameterTypeGenerator.
 */
package galtavel.generator.oracle9.operator;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IOperatorClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class OperatorClauseGenerator extends AbstractOraGenerator implements
  IScriptGenerator<IOperatorClause, IGeneratorSettings> {

	/**
	 * Built once by the static initializer; the private constructor keeps it the only instance.
	 */
	private static OperatorClauseGenerator instance;

	static {
		instance = new OperatorClauseGenerator();
	}

	public static synchronized OperatorClauseGenerator getInstance() {
		return instance;
	}

	private OperatorClauseGenerator() {
	}

	@Override
	public ScriptBuilder getScript(final IOperatorClause clause, final IGeneratorSettings settings)
	  throws ValueMissingException {
		// The name and the parameter types are both required, and the name is checked first. The
		// owner name is passed on without a check.
		if (clause.getName() == null) {
			throw new ValueMissingException("name");
		}
		
		if (clause.getParameterTypes() == null) {
			throw new ValueMissingException("parameter typrs");
		}

		final OraScriptBuilder builder = new OraScriptBuilder();
		
		addNameClause(builder, settings,
		  clause.getName(), clause.getOwnerName());
		
		// The parameter list uses the true flag, as the binding's parameter list does.
		builder.appendList(true, ParameterTypeGenerator.getInstance(),
		  settings, clause.getParameterTypes());
		
		return builder;
	}
}
