/*
 * Produces the create script for a varray type: the helper's model object is cast to
 * IOraVarrayType and passed, with the given type settings, to the shared varray type generator.
 * Settings creation is not declared in this class.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraVarrayType;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraTypeGeneratorHelper;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;
import galtavel.generator.oracle9.OraCreateVarrayTypeGenerator;

public class OraVarrayTypeGeneratorHelper<S extends IOraTypeGenerationSettings> extends AbstractOraTypeGeneratorHelper<S> {

    public OraVarrayTypeGeneratorHelper(IOraVarrayType object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IOraTypeGenerationSettings settings) throws ValueMissingException {
        return OraCreateVarrayTypeGenerator.getInstance().getScript((IOraVarrayType) this.object, settings);
    }
}
