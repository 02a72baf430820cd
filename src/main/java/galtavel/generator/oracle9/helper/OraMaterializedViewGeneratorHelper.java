/*
 * Produces the create script for a materialized view and builds the settings the generator reads.
 * The storage, physical-attribute, tablespace, partition and system-name flags are read live from
 * the Oracle compare settings. The comment flag is copied once when the settings are built. All
 * four constraint kinds are emitted inline. The compare settings passed in must be the Oracle
 * variant, or the cast fails.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.IOraMaterializedView;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle.settings.IOraMaterializedViewGeneratorSettings;
import galtavel.generator.oracle9.OraCreateMaterializedViewGenerator;
import galtavel.generator.settings.GeneratorSettings;
import galtavel.generator.settings.IConstraintGeneratorSettings;

public class OraMaterializedViewGeneratorHelper<S extends IOraMaterializedViewGeneratorSettings> extends AbstractOraGeneratorHelper<S>  {

	public OraMaterializedViewGeneratorHelper(IOraMaterializedView object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(IOraMaterializedViewGeneratorSettings settings) throws ValueMissingException {
		// The cast relies on the constructor having been given an IOraMaterializedView.
		return OraCreateMaterializedViewGenerator.getInstance().getScript((IOraMaterializedView) object, settings);
	}

	/**
	 * Mixes two ways of reading options. The flags backed by compareSettings follow later changes
	 * to it, while generateComments keeps the value taken at construction unless
	 * setGenerateComments overrides it.
	 */
	private final class MaterializedViewGeneratorSettings extends GeneratorSettings
			implements IOraMaterializedViewGeneratorSettings {
		/**
		 * Must be non-null. The constructor dereferences it at once, so a null argument fails
		 * there with NullPointerException.
		 */
		private final OracleCompareSettings compareSettings;
		/**
		 * A snapshot of the negated ignore-comments option. For example, with ignore comments set
		 * to true at construction, this starts as false and stays false until
		 * setGenerateComments(true).
		 */
		private boolean generateComments;

		public MaterializedViewGeneratorSettings(OracleCompareSettings compareSettings, IContainer container,
				boolean generateParentName) {
			super(container, generateParentName);
			this.compareSettings = compareSettings;
			generateComments = !compareSettings.getIgnoreComments();
		}

		@Override
		public boolean generateStorageAttributes() {
			return !compareSettings.getIgnoreStorageClause();
		}

		@Override
		public boolean generatePhysicalAttributes() {
			return !compareSettings.getIgnorePhysicalAttributes();
		}

		@Override
		public boolean generateTablespace() {
			return !compareSettings.getIgnoreTablespaces();
		}

		@Override
		public boolean generateXmlSchemaUrlAndElementTogether() {
			// Fixed to false, as in the cluster settings.
			return false;
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getCheckConstraintGeneration() {
			// Check, foreign key, primary key and unique constraints are all emitted INLINE here,
			// unlike the cluster settings, which emit them out of line.
			return IConstraintGeneratorSettings.ConstraintGeneration.INLINE;
		}

		@Override
		public boolean generateSystemGeneratedNames() {
			return !compareSettings.getIgnoreSystemObjects();
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getForeignKeyConstraintGeneration() {
			return IConstraintGeneratorSettings.ConstraintGeneration.INLINE;
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getPrimaryKeyConstraintGeneration() {
			return IConstraintGeneratorSettings.ConstraintGeneration.INLINE;
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getUniqueConstraintGeneration() {
			return IConstraintGeneratorSettings.ConstraintGeneration.INLINE;
		}

		@Override
		public boolean generatePartition() {
			return !compareSettings.getIgnorePartitions();
		}

		@Override
		public boolean generateComments() {
			return generateComments;
		}

		/**
		 * The only way to change the comment flag after construction; it does not write back to
		 * the compare settings.
		 */
		public void setGenerateComments(boolean generateComments) {
			this.generateComments = generateComments;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// Passing any CompareSettings that is not an OracleCompareSettings throws
		// ClassCastException. The cast to S is unchecked and holds only while S is met by
		// MaterializedViewGeneratorSettings.
		return (S) new MaterializedViewGeneratorSettings((OracleCompareSettings) compareSettings, object.getContainer(),
				generateParentName);
	}
}
