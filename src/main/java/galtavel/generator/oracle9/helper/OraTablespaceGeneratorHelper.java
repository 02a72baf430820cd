/*
 * Builds the create script for a tablespace and the settings that steer it. getCreateScript passes
 * the model object, cast to IOraTablespace, to the shared tablespace generator.
 * createGeneratorSettings builds a settings object from the object's container and the parent-name
 * flag, and that object always asks for storage attributes.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraTablespace;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle.settings.IOraTablespaceGeneratorSettings;
import galtavel.generator.oracle9.OraCreateTablespaceGenerator;
import galtavel.generator.settings.GeneratorSettings;

public class OraTablespaceGeneratorHelper<S extends IOraTablespaceGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

    public OraTablespaceGeneratorHelper(IOraTablespace object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IOraTablespaceGeneratorSettings settings) throws ValueMissingException {
        return OraCreateTablespaceGenerator.getInstance().getScript((IOraTablespace) this.object, settings);
    }

    @Override
    public S createGeneratorSettings(final CompareSettings compareSettings, final boolean generateParentName) {
        // The cast to S is unchecked, so S must be a type this settings class implements.
        return (S) new TablespaceGeneratorSettings(this.object.getContainer(), compareSettings, generateParentName);
    }

    private final class TablespaceGeneratorSettings extends GeneratorSettings implements IOraTablespaceGeneratorSettings {

        public TablespaceGeneratorSettings(IContainer container, CompareSettings compareSettings, boolean generateParentName) {
            // Only the container and the parent-name flag reach the base settings.
            super(container, generateParentName);
        }

        @Override
        public boolean generateStorageAttributes() {
            // Storage attributes are asked for in every case, with no ignore flag consulted.
            return true;
        }
    }
}
