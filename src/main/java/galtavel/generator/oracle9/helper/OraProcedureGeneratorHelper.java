/*
 * Produces the create script for a procedure: the helper's model object is cast to IOraProcedure
 * and passed, with the given routine settings, to the shared procedure generator. Settings
 * creation is not declared in this class.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraProcedure;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraRoutineGeneratorHelper;
import galtavel.generator.oracle.settings.IOraRoutineGeneratorSettings;
import galtavel.generator.oracle9.OraCreateProcedureGenerator;

public class OraProcedureGeneratorHelper<S extends IOraRoutineGeneratorSettings> extends AbstractOraRoutineGeneratorHelper<S> {

    public OraProcedureGeneratorHelper(IOraProcedure object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IOraRoutineGeneratorSettings settings) throws ValueMissingException {
        return OraCreateProcedureGenerator.getInstance().getScript((IOraProcedure) this.object, settings);
    }
}
