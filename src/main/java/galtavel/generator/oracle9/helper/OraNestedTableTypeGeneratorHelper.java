/*
 * Produces the create script for a nested table type: the helper's model object is cast to
 * IOraNestedTableType and handed, with the given settings, to the shared nested table type
 * generator. This class defines only the create script step and declares no settings class of its
 * own.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraNestedTableType;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraTypeGeneratorHelper;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;
import galtavel.generator.oracle9.OraCreateNestedTableTypeGenerator;

public class OraNestedTableTypeGeneratorHelper<S extends IOraTypeGenerationSettings> extends AbstractOraTypeGeneratorHelper<S> {

    public OraNestedTableTypeGeneratorHelper(IOraNestedTableType object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IOraTypeGenerationSettings settings) throws ValueMissingException {
        return OraCreateNestedTableTypeGenerator.getInstance().getScript((IOraNestedTableType) this.object, settings);
    }
}
