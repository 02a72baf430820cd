/*
 * Builds the create script for an operator and the settings that steer it. getCreateScript passes
 * the model object, cast to IOraOperator, to the shared operator generator.
 * createGeneratorSettings builds a settings object from the compare settings and the object's
 * container, and the comment flag within it is fixed once at construction.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.IOraOperator;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle9.OraCreateOperatorGenerator;
import galtavel.generator.settings.IOperatorGeneratorSettings;
import galtavel.generator.settings.RepleceableGeneratorSettings;

public class OraOperatorGeneratorHelper<S extends IOperatorGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

    public OraOperatorGeneratorHelper(IOraOperator object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IOperatorGeneratorSettings settings) throws ValueMissingException {
        return OraCreateOperatorGenerator.getInstance().getScript((IOraOperator) this.object, settings);
    }

    @Override
    public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
        // The parent-name flag is not passed on. The cast to S is unchecked, so S must be a type
        // this settings class implements.
        return (S) new OperatorGeneratorSettings(compareSettings, this.object.getContainer());
    }

    private final class OperatorGeneratorSettings extends RepleceableGeneratorSettings implements IOperatorGeneratorSettings {

        /**
         * Unlike flags read live from the compare settings, this value is copied once in the
         * constructor. Later changes to the compare settings do not affect it, and only
         * setGenerateComments can change it.
         */
        private boolean generateComments;

        private OperatorGeneratorSettings(CompareSettings compareSettings, IContainer container) {
            super(container, compareSettings);
            // Comments are generated unless the compare settings say to ignore them:
            // getIgnoreComments true gives false here.
            this.generateComments = !compareSettings.getIgnoreComments();
        }

        @Override
        public boolean generateComments() {
            return this.generateComments;
        }

        /**
         * @param generateComments
         *            the generateComments to set
         */
        public void setGenerateComments(boolean generateComments) {
            this.generateComments = generateComments;
        }

    }
}
