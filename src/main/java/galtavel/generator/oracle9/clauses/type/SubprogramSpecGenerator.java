/*
 * Renders a subprogram spec inside a type: the MEMBER or STATIC value, followed by either a
 * procedure spec or a function spec. The runtime type of the routine spec picks the generator,
 * FunctionSpecGenerator or ProcedureSpecGenerator, and the same settings are passed on to it. Both
 * the member/static value and the routine spec are required.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IFunctionSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IProcedureSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.ISubprogramSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;

/**
 * PATTERN:
 * 
 * <code>
 * { MEMBER | STATIC }
 *    { procedure_spec | function_spec }
 * </code>
 * 
 * Generate a script from subprogram_spec
 */
public class SubprogramSpecGenerator implements IScriptGenerator<ISubprogramSpec, IOraTypeGenerationSettings> {

	private static SubprogramSpecGenerator instance = new SubprogramSpecGenerator();

	public static synchronized SubprogramSpecGenerator getInstance() {
		return instance;
	}

	private SubprogramSpecGenerator() {

	}

	@Override
	public ScriptBuilder getScript(ISubprogramSpec clause, IOraTypeGenerationSettings settings)
			throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();

		// Both required parts are checked before anything is appended, so no text is produced when
		// either is missing.
		if (clause.getMemberStatic() == null)
			throw new ValueMissingException("MEMBER/STATIC");
		if (clause.getRoutineSpec() == null)
			throw new ValueMissingException("FUCTION/PROCEDURE spec");

		builder.append(clause.getMemberStatic());

		// IFunctionSpec is tested first, so an object implementing both interfaces is rendered as
		// a function. A routine spec of any other type raises ValueMissingException even though a
		// value is present.
		if (clause.getRoutineSpec() instanceof IFunctionSpec) {
			builder.append((IFunctionSpec) clause.getRoutineSpec(), FunctionSpecGenerator.getInstance(), settings);
		} else if (clause.getRoutineSpec() instanceof IProcedureSpec) {
			builder.append((IProcedureSpec) clause.getRoutineSpec(), ProcedureSpecGenerator.getInstance(), settings);
		} else
			throw new ValueMissingException("routine spec");

		return builder;
	}

}
