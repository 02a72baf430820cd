/*
 * Renders a single operator parameter type, with its owner, through addTypeScript. It serves
 * parameter lists in BindingGenerator and OperatorClauseGenerator, and the binding's return type.
 */
package galtavel.generator.oracle9.operator;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IParameterType;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ParameterTypeGenerator extends AbstractOraGenerator implements
  IScriptGenerator<IParameterType, IGeneratorSettings> {

	/**
	 * Built once by the static initializer; the private constructor keeps it the only instance.
	 */
	private static ParameterTypeGenerator instance;

	static {
		instance = new ParameterTypeGenerator();
	}

	public static synchronized ParameterTypeGenerator getInstance() {
		return instance;
	}

	private ParameterTypeGenerator() {
	}

	@Override
	public ScriptBuilder getScript(final IParameterType clause,
	                               final IGeneratorSettings settings)
	  throws ValueMissingException {
		// The type itself is required; the owner is passed on unchecked.
		if (clause.getParameterType() == null) {
			throw new ValueMissingException("parameter type");
		}

		final OraScriptBuilder builder = new OraScriptBuilder();
		
		// Uses addTypeScript, whereas the name-based generators use addNameClause.
		addTypeScript(builder, settings, clause.getParameterType(),
		  clause.getParameterTypeOwner());
		
		return builder;
	}
}
