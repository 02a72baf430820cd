/*
 * Builds the create script for a materialized view log and supplies the settings that steer it.
 * getCreateScript passes the helper's model object and a settings instance to the shared
 * materialized view log script generator. createGeneratorSettings builds that settings instance
 * from the compare settings, the object's container and the parent-name flag. The settings object
 * keeps a reference to the compare settings and turns each ignore flag into the opposite generate
 * flag each time it is asked, while the XML schema and constraint choices are fixed.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.IOraMaterializedViewLog;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle.settings.IOraMaterializedViewLogGeneratorSettings;
import galtavel.generator.oracle9.OraCreateMaterializedViewLogGenerator;
import galtavel.generator.settings.GeneratorSettings;
import galtavel.generator.settings.IConstraintGeneratorSettings;

public class OraMaterializedViewLogGeneratorHelper<S extends IOraMaterializedViewLogGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

    public OraMaterializedViewLogGeneratorHelper(IOraMaterializedViewLog object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(final S settings) throws ValueMissingException {
        // The cast relies on this.object being the IOraMaterializedViewLog given to the
        // constructor, and the generator is looked up through getInstance on every call.
        return OraCreateMaterializedViewLogGenerator.getInstance().getScript((IOraMaterializedViewLog) this.object, settings);
    }

    @Override
    public S createGeneratorSettings(final CompareSettings compareSettings, final boolean generateParentName) {
        // The compare settings must be an OracleCompareSettings, or the cast throws
        // ClassCastException. The cast to S is unchecked, so a caller whose S is not implemented
        // by this settings class gets the error later, where it first uses the result.
        return (S) new MaterializedViewLogGeneratorSettings((OracleCompareSettings) compareSettings, this.object.getContainer(), generateParentName);
    }

    /**
     * Settings derived from the Oracle compare settings; constraints are always generated out of line.
     */
    private final class MaterializedViewLogGeneratorSettings extends GeneratorSettings implements IOraMaterializedViewLogGeneratorSettings {

        /**
         * The reference is kept and read on every query, so a change to an ignore flag made after
         * construction shows up in later answers.
         */
        private final OracleCompareSettings compareSettings;

        public MaterializedViewLogGeneratorSettings(final OracleCompareSettings compareSettings, final IContainer container, final boolean generateParentName) {
            super(container, generateParentName);
            this.compareSettings = compareSettings;
        }

        @Override
        public boolean generateStorageAttributes() {
            // Each generate flag is the negation of the matching ignore flag: with
            // getIgnoreStorageClause true this returns false, and storage attributes are left out.
            return !this.compareSettings.getIgnoreStorageClause();
        }

        @Override
        public boolean generatePhysicalAttributes() {
            return !this.compareSettings.getIgnorePhysicalAttributes();
        }

        @Override
        public boolean generateTablespace() {
            return !this.compareSettings.getIgnoreTablespaces();
        }

        @Override
        public boolean generatePartition() {
            return !this.compareSettings.getIgnorePartitions();
        }

        @Override
        public boolean generateSystemGeneratedNames() {
            return !this.compareSettings.getIgnoreSystemObjects();
        }

        @Override
        public boolean generateXmlSchemaUrlAndElementTogether() {
            // Unlike the flags above, this answer is not tied to any compare setting.
            return false;
        }

        @Override
        public IConstraintGeneratorSettings.ConstraintGeneration getCheckConstraintGeneration() {
            return IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE;
        }

        @Override
        public IConstraintGeneratorSettings.ConstraintGeneration getForeignKeyConstraintGeneration() {
            return IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE;
        }

        @Override
        public IConstraintGeneratorSettings.ConstraintGeneration getPrimaryKeyConstraintGeneration() {
            return IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE;
        }

        @Override
        public IConstraintGeneratorSettings.ConstraintGeneration getUniqueConstraintGeneration() {
            return IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE;
        }
    }
}
