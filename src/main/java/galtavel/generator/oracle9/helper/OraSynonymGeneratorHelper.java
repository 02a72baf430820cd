/*
 * Builds the create script for a synonym and the settings that steer it. getCreateScript passes
 * the model object, cast to IOraSynonym, to the shared synonym generator. createGeneratorSettings
 * wraps the object's container and the compare settings in a settings class whose behaviour comes
 * entirely from its replaceable base.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.synonym.IOraSynonym;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle.settings.IOraSynonymGeneratorSettings;
import galtavel.generator.oracle9.OraCreateSynonymGenerator;
import galtavel.generator.settings.RepleceableGeneratorSettings;

public class OraSynonymGeneratorHelper<S extends IOraSynonymGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

    public OraSynonymGeneratorHelper(IOraSynonym object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IOraSynonymGeneratorSettings settings) throws ValueMissingException {
        return OraCreateSynonymGenerator.getInstance().getScript((IOraSynonym) this.object, settings);
    }

    @Override
    public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
        // The parent-name flag is not forwarded, and the container comes before the compare
        // settings here. The cast to S is unchecked.
        return (S) new SynonymGeneratorSettings(this.object.getContainer(), compareSettings);
    }

    /**
     * Declares no members beyond its constructor, so every answer comes from the replaceable base
     * settings.
     */
    private final class SynonymGeneratorSettings extends RepleceableGeneratorSettings implements IOraSynonymGeneratorSettings {

        public SynonymGeneratorSettings(IContainer container, CompareSettings compareSettings) {
            super(container, compareSettings);
        }
    }
}
