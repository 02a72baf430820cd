/*
 * Renders a procedure spec inside a type: the PROCEDURE keyword, the procedure name, an optional
 * parameter list and an optional call spec. The parameters are rendered one by one by
 * RoutineParameterGenerator. The call spec is rendered by CallSpecGenerator after the keyword that
 * settings.getAsOrIs yields, turned to text by EnumHelper. Both generators receive the same
 * settings object, and only the name is required.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.toad.common.util.EnumHelper;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IProcedureSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;
import galtavel.generator.oracle9.clauses.RoutineParameterGenerator;
import galtavel.generator.oracle9.clauses.routine.CallSpecGenerator;

/**
 * create or replace type rental_type_obj as object
 * ...(
 * ... procedure Call_after_CHANGE( field number )
 * ......external
 * ......NAME "ObjP.Print(java.lang.String)"
 * ......LANGUAGE JAVA
 * ......USING SELF
 * 
 * Generate a script from procedure_spec
 */
public class ProcedureSpecGenerator implements IScriptGenerator<IProcedureSpec, IOraTypeGenerationSettings> {

	private static ProcedureSpecGenerator instance = new ProcedureSpecGenerator();

	public static synchronized ProcedureSpecGenerator getInstance() {
		return instance;
	}

	private ProcedureSpecGenerator() {

	}

	@Override
	public ScriptBuilder getScript(IProcedureSpec clause, IOraTypeGenerationSettings settings)
			throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();

		// The name is the only required field; without it ValueMissingException is thrown before
		// any text is built.
		if (clause.getName() == null)
			throw new ValueMissingException("name");

		builder.appendKeyword("PROCEDURE");

		builder.appendName(clause.getName());

		// A null or empty parameter array skips the list entirely, so appendList is only called
		// with at least one parameter.
		if (clause.getParameters() != null && clause.getParameters().length > 0) {
			builder.appendList(true, RoutineParameterGenerator.getInstance(), settings, clause.getParameters());
		}

		// The call spec is prefixed by the AS/IS choice held in settings, so the same model can be
		// rendered in either form.
		if (clause.getCallSpec() != null) {
			builder.appendWithPrefix(EnumHelper.enumToString(settings.getAsOrIs()), clause.getCallSpec(),
					CallSpecGenerator.getInstance(), settings);
		}

		return builder;
	}

}
