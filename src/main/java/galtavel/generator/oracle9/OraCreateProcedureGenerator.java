/*
 * Writes CREATE [OR REPLACE] for a stand-alone procedure in one of two ways. An invalid procedure,
 * or any procedure when the settings ask for original source, is written from its stored source
 * through addOriginalSource. Otherwise the script is assembled from the model: PROCEDURE, the
 * name, the parameters, the invoker rights clause, then AS or IS followed by a call spec or a
 * body. Having neither a call spec nor a body throws ValueMissingException.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraProcedure;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraRoutineGeneratorSettings;
import galtavel.generator.oracle9.clauses.StoredRoutineParameterGenerator;
import galtavel.generator.oracle9.clauses.routine.CallSpecGenerator;

/**
 * This generator generate scripts of stand alone procedures
 */
public class OraCreateProcedureGenerator extends AbstractOraGenerator implements
IScriptGenerator<IOraProcedure, IOraRoutineGeneratorSettings> {
	private static OraCreateProcedureGenerator instance = new OraCreateProcedureGenerator();

	public synchronized static OraCreateProcedureGenerator getInstance() {
		return instance;
	}

	private OraCreateProcedureGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IOraProcedure procedure,
			IOraRoutineGeneratorSettings settings) throws ValueMissingException {

		ScriptBuilder builder = new OraScriptBuilder("CREATE");
		if (settings.generateOrReplace())
			builder.appendKeyword("OR REPLACE");

		// Only a non-null editionable value is appended.
		if(procedure instanceof IEditionable && ((IEditionable)procedure).getEditionable() != null)
			builder.append(((IEditionable)procedure).getEditionable());

		// An invalid procedure always falls back to its source, whatever showOriginalSource says.
		if(!procedure.isValid()){
			addOriginalSource(procedure.getContainer().getName(), procedure.getOriginalSource(), builder, settings, "PROCEDURE");
			return builder.appendSemicolon();
		}

		if(settings.showOriginalSource()){
			if(procedure.getOriginalSource() == null)
				throw new ValueMissingException("original source");
			addOriginalSource(procedure.getContainer().getName(), procedure.getOriginalSource(), builder, settings, "PROCEDURE");
			return builder.appendSemicolon();
		}
		//Generating script
		builder.appendKeyword("PROCEDURE");
		addNameClause(procedure, builder, settings);
		// A null or empty parameter array writes no parameter list at all.
		if (procedure.getParameters() != null && procedure.getParameters().length > 0 ){
			builder.appendList(true, StoredRoutineParameterGenerator.getInstance(), settings, procedure.getParameters());
		}

		addInvokersRight(builder, procedure.getInvokerRightsClause(), settings);
		// The call spec wins when both a call spec and a body are set. The AS or IS keyword comes
		// from the settings in both branches.
		if (procedure.getCallSpec()!= null){
			builder.appendEnumKeyword(settings.getAsOrIs());
			builder.append(procedure.getCallSpec(), CallSpecGenerator.getInstance(), settings);
		} else if (procedure.getBody() != null) {
			builder.appendEnumKeyword(settings.getAsOrIs());
			builder.append(procedure.getBody(), procedure.getBody());
		} else
			throw new ValueMissingException("body or call_spec");

		return builder.appendSemicolon();
	}
}
