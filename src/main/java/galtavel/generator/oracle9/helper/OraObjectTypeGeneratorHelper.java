/*
 * Produces the create script for an object type by casting the helper's model object to
 * IOraObjectType and handing it, with the given type settings, to the shared object type
 * generator; no settings class is declared here.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraObjectType;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraTypeGeneratorHelper;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;
import galtavel.generator.oracle9.OraCreateObjectTypeGenerator;

public class OraObjectTypeGeneratorHelper<S extends IOraTypeGenerationSettings> extends AbstractOraTypeGeneratorHelper<S> {

    public OraObjectTypeGeneratorHelper(IOraObjectType object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IOraTypeGenerationSettings settings) throws ValueMissingException {
        return OraCreateObjectTypeGenerator.getInstance().getScript((IOraObjectType) this.object, settings);
    }
}
