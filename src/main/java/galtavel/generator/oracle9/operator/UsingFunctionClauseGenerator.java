/*
 * Renders a binding's USING clause naming the function that implements it. When the clause has a
 * package, the name is qualified by package and owner; otherwise it is qualified by owner only.
 */
package galtavel.generator.oracle9.operator;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IUsingFunctionClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class UsingFunctionClauseGenerator extends AbstractOraGenerator implements
  IScriptGenerator<IUsingFunctionClause, IGeneratorSettings> {

	/**
	 * Built once by the static initializer; the private constructor keeps it the only instance.
	 */
	private static UsingFunctionClauseGenerator instance;

	static {
		instance = new UsingFunctionClauseGenerator();
	}

	public static synchronized UsingFunctionClauseGenerator getInstance() {
		return instance;
	}

	private UsingFunctionClauseGenerator() {
	}

	@Override
	public ScriptBuilder getScript(final IUsingFunctionClause clause, final IGeneratorSettings settings)
	  throws ValueMissingException {
		// Only the function name is required; the package and the owner may be absent.
		if (clause.getFuntionName() == null) {
			throw new ValueMissingException("function name");
		}

		final OraScriptBuilder builder = new OraScriptBuilder("USING");
		
		// A package selects the three-part addNameClause overload, called with function name,
		// package and owner in that order. With no package, the two-part overload gets the
		// function name and owner.
		if (clause.getPackageName() != null) {
			addNameClause(builder, settings,
			  clause.getFuntionName(), clause.getPackageName(),
			  clause.getFuntionOwnerName());
		} else {
			addNameClause(builder, settings,
			  clause.getFuntionName(), clause.getFuntionOwnerName());
		}
		
		return builder;
	}
}
