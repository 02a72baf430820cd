/*
 * Renders an operator's BINDING clause: the keyword, then every binding in the clause. Each
 * binding is rendered by BindingGenerator, which produces its parameter types, return type,
 * implementation and USING function parts. Exposed as a singleton through getInstance.
 */
package galtavel.generator.oracle9.operator;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IBindingClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class BindingClauseGenerator extends AbstractOraGenerator implements
  IScriptGenerator<IBindingClause, IGeneratorSettings> {

	/**
	 * Built once by the static initializer; the private constructor keeps it the only instance.
	 */
	private static BindingClauseGenerator instance;

	static {
		instance = new BindingClauseGenerator();
	}

	public static synchronized BindingClauseGenerator getInstance() {
		return instance;
	}

	private BindingClauseGenerator() {
	}

	@Override
	public ScriptBuilder getScript(final IBindingClause clause,
	                               final IGeneratorSettings settings)
	  throws ValueMissingException {
		// A null bindings list stops generation before any text is built. An empty list is not
		// rejected here.
		if (clause.getBindings() == null) {
			throw new ValueMissingException("bindings");
		}
		
		final OraScriptBuilder builder = new OraScriptBuilder("BINDING");
		
		// The same false list flag as in the ANCILLARY TO list; each element is produced by
		// BindingGenerator.
		builder.appendList(false, BindingGenerator.getInstance(), settings, clause.getBindings());
		
		return builder;
	}
}
