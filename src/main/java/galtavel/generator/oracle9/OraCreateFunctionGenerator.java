/*
 * Generates CREATE [OR REPLACE] FUNCTION scripts for standalone functions in one of two modes. An
 * invalid function, or settings that ask for original source, is written from its stored source
 * text through addOriginalSource. Otherwise the header is assembled from the name, parameters,
 * return type, invoker rights and modifiers, followed by exactly one of an implementation type
 * clause, a call spec or a body. The class is generic with a protected constructor, so subclasses
 * can reuse getScript for narrower function models, while getInstance serves plain IOraFunction.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraFunction;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraRoutineGeneratorSettings;
import galtavel.generator.oracle9.clauses.StoredRoutineParameterGenerator;
import galtavel.generator.oracle9.clauses.routine.CallSpecGenerator;
import galtavel.generator.oracle9.clauses.routine.ImplementationTypeClauseGenerator;
import galtavel.generator.oracle9.clauses.routine.ParallelEnableClauseGenerator;

/**
 * This generator generate scripts of stand alone functions
 */
public class OraCreateFunctionGenerator<T extends IOraFunction>
extends AbstractOraGenerator implements
IScriptGenerator<T, IOraRoutineGeneratorSettings> {
	private static OraCreateFunctionGenerator<IOraFunction> instance = new OraCreateFunctionGenerator<IOraFunction>();

	public synchronized static OraCreateFunctionGenerator<IOraFunction> getInstance() {
		return instance;
	}

	protected OraCreateFunctionGenerator() {
	}

	@Override
	public ScriptBuilder getScript(T function,
			IOraRoutineGeneratorSettings settings) throws ValueMissingException {

		ScriptBuilder builder = new OraScriptBuilder("CREATE");
		if (settings.generateOrReplace())
			builder.appendKeyword("OR REPLACE");

		// EDITIONABLE exists only on IEditionable models and, when set, is placed right after
		// CREATE [OR REPLACE], before FUNCTION or the original source.
		if(function instanceof IEditionable && ((IEditionable)function).getEditionable() != null)
			builder.append(((IEditionable)function).getEditionable());

		// An invalid function is written from its original source as-is, and none of the checks
		// below run. Even a missing return parameter does not stop this path.
		if(!function.isValid()){
			addOriginalSource(function.getContainer().getName(), function.getOriginalSource(), builder, settings, "FUNCTION");
			return builder.appendSemicolon();
		}
		
		//Validation object
		if (function.getReturnParameter() == null)
			throw new ValueMissingException("return parameter");

		// With showOriginalSource on, stored source is preferred over regeneration, but only after
		// the return parameter check has passed. Here a null source is an error, whereas the
		// invalid path above passes along whatever source there is.
		if(settings.showOriginalSource()){
			if(function.getOriginalSource() == null)
				throw new ValueMissingException("original source");
			addOriginalSource(function.getContainer().getName(), function.getOriginalSource(), builder, settings, "FUNCTION");
			return builder.appendSemicolon();
		}
		//Generating script
		builder.appendKeyword("FUNCTION");
		addNameClause(function, builder, settings);
		// The parameter list is written only when at least one parameter exists, so a
		// parameterless function gets no empty list.
		if (function.getParameters() != null && function.getParameters().length > 0 ){
			builder.appendList(true, StoredRoutineParameterGenerator.getInstance(), settings, function.getParameters());
		}

		builder.appendKeyword("RETURN");
		// The RETURN type is built from the return parameter's datatype name together with its
		// owner name.
		addTypeScript(builder, settings, function.getReturnParameter().getDatatypeName(), function.getReturnParameter().getDatatypeOwnerName());
		addInvokersRight(builder, function.getInvokerRightsClause(), settings);
		builder.appendBooleanTrue("DETERMINISTIC", function.isDererministic());
		if(function.getParallelEnableClause() != null)
			builder.append(function.getParallelEnableClause(), ParallelEnableClauseGenerator.getInstance(), settings);
		// Exactly one implementation is chosen, in priority order: implementation type clause,
		// then call spec, then body. The implementation type branch writes no PIPELINED flag or
		// AS/IS keyword here. If none of the three is set, ValueMissingException is thrown, so a
		// header is never left without an implementation.
		if (function.getImplementationTypeClause()!= null)
			builder.append(function.getImplementationTypeClause(), ImplementationTypeClauseGenerator.getInstance(), settings);
		else if (function.getCallSpec()!= null){
			// PIPELINED is considered only when the model holds a non-null value, and it always
			// precedes the AS or IS keyword chosen by the settings.
			if(function.isPipelined() != null)
				builder.appendBooleanTrue("PIPELINED", function.isPipelined());
			builder.appendEnumKeyword(settings.getAsOrIs());
			builder.append(function.getCallSpec(), CallSpecGenerator.getInstance(), settings);
		} else if (function.getBody() != null) {
			if(function.isPipelined() != null)
				builder.appendBooleanTrue("PIPELINED", function.isPipelined());
			builder.appendEnumKeyword(settings.getAsOrIs());
			// The body object goes to the builder directly rather than through a clause generator.
			builder.append(function.getBody(), function.getBody());
		} else
			throw new ValueMissingException("body or call_spec or implementationt ype");				

		return builder.appendSemicolon();		
	}
}
