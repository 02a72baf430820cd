/*
 * Renders one operator binding in this order: the parameter type list, RETURN with the return
 * type, the optional implementation clause, and the USING function clause. ParameterTypeGenerator
 * handles both the parameter list and the return type. ImplementationClauseGenerator and
 * UsingFunctionClauseGenerator handle the trailing parts.
 */
package galtavel.generator.oracle9.operator;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IBinding;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class BindingGenerator extends AbstractOraGenerator implements
  IScriptGenerator<IBinding, IGeneratorSettings> {

	/**
	 * Built once by the static initializer; the private constructor keeps it the only instance.
	 */
	private static BindingGenerator instance;

	static {
		instance = new BindingGenerator();
	}

	public static synchronized BindingGenerator getInstance() {
		return instance;
	}

	private BindingGenerator() {
	}

	@Override
	public ScriptBuilder getScript(final IBinding clause, final IGeneratorSettings settings)
	  throws ValueMissingException {
		// The three required parts are checked in this order, and the exception names the first
		// one missing. For example, null parameter types and a null return type report only
		// "parameter types".
		if (clause.getParameterTypes() == null) {
			throw new ValueMissingException("parameter types");
		}
		
		if (clause.getReturnType() == null) {
			throw new ValueMissingException("return type");
		}
		
		if (clause.getUsingFunctionClause() == null) {
			throw new ValueMissingException("using function");
		}

		final OraScriptBuilder builder = new OraScriptBuilder();
		
		// The parameter list is passed true, unlike the false used for the clause-level lists.
		builder.appendList(true, ParameterTypeGenerator.getInstance(), settings, clause.getParameterTypes());
		builder.appendKeyword("RETURN");
		// The return type is a single IParameterType, so it reuses ParameterTypeGenerator without
		// a list.
		builder.append(clause.getReturnType(), ParameterTypeGenerator.getInstance(), settings);
		
		// The implementation clause is not among the required parts checked above.
		builder.append(clause.getImplementationClause(), ImplementationClauseGenerator.getInstance(), settings);
		builder.append(clause.getUsingFunctionClause(), UsingFunctionClauseGenerator.getInstance(), settings);

		return builder;
	}
}
