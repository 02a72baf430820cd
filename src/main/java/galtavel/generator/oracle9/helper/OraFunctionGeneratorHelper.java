/*
 * Produces the create script for a function through the shared function generator. It defines only
 * script creation and takes everything else from its routine helper base class.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraFunction;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraRoutineGeneratorHelper;
import galtavel.generator.oracle.settings.IOraRoutineGeneratorSettings;
import galtavel.generator.oracle9.OraCreateFunctionGenerator;

public class OraFunctionGeneratorHelper<S extends IOraRoutineGeneratorSettings> extends AbstractOraRoutineGeneratorHelper<S> {

	public OraFunctionGeneratorHelper(IOraFunction object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(S settings) throws ValueMissingException {
		return OraCreateFunctionGenerator.getInstance().getScript((IOraFunction) object, settings);
	}
}
