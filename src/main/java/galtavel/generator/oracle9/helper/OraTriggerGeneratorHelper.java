/*
 * Builds the create script for a trigger and the settings that steer it. getCreateScript passes
 * the model object, cast to IOraTrigger, to the shared trigger generator. createGeneratorSettings
 * builds PL/SQL settings from the object's container and the compare settings, with the
 * original-source flag fixed on.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.IOraTrigger;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle.settings.IOraTriggerGeneratorSettings;
import galtavel.generator.oracle.settings.PlSqlGeneratorSettings;
import galtavel.generator.oracle9.OraCreateTriggerGenerator;

public class OraTriggerGeneratorHelper<S extends IOraTriggerGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

    public OraTriggerGeneratorHelper(IOraTrigger object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IOraTriggerGeneratorSettings settings) throws ValueMissingException {
        return OraCreateTriggerGenerator.getInstance().getScript((IOraTrigger) this.object, settings);
    }

    @Override
    public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
        // The parent-name flag is not forwarded. The cast to S is unchecked, so S must be a type
        // this settings class implements.
        return (S) new TriggerGeneratorSettings(this.object.getContainer(), compareSettings);
    }

    private final class TriggerGeneratorSettings extends PlSqlGeneratorSettings implements IOraTriggerGeneratorSettings {

        public TriggerGeneratorSettings(IContainer container, CompareSettings compareSettings) {
            super(container, compareSettings);
        }

        @Override
        public boolean showOriginalSource() {
            // Fixed at true for triggers whatever the compare settings hold, overriding the answer
            // from the PL/SQL base settings.
            return true;
        }
    }
}
