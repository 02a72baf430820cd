/*
 * Renders the ACCESS PARAMETERS clause of an external table, taking its body either from an opaque
 * format specification or from a subquery introduced by USING CLOB, both in brackets.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IAccessParameters;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class AccessParametersClauseGenerator implements
		IScriptGenerator<IAccessParameters, IGeneratorSettings> {

	/**
	 * Created once when the class loads, so getInstance hands every caller the same instance.
	 */
	private static AccessParametersClauseGenerator instance = new AccessParametersClauseGenerator();

	/**
	 * Returns the singleton instance.
	 * 
	 * @return the singleton instance
	 */
	public synchronized static AccessParametersClauseGenerator getInstance() {
		return instance;
	}

	/**
	 * hidden constructor.
	 */
	private AccessParametersClauseGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IAccessParameters model,
			IGeneratorSettings settings) throws ValueMissingException {

		ScriptBuilder bb = new OraScriptBuilder("ACCESS PARAMETERS");

		// The opaque format spec wins when both are set; the subquery is used only when the spec
		// is null, and having neither raises an exception.
		if (model.getOpaqueFormatSpec() != null) {
			bb.appendInBrackets(model.getOpaqueFormatSpec());
		} else if (model.getSubquery() != null) {
			bb.appendInBracketsWithPrefix("USING CLOB", model.getSubquery());
		} else {
			throw new ValueMissingException("access_parameters");
		}

		return bb;
	}
}
