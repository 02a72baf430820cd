/*
 * Produces the CREATE script for an Oracle view and builds the settings object that steers that
 * script. createGeneratorSettings wraps the caller's compare settings, cast to
 * OracleCompareSettings, in the private settings class below, bound to the view's container.
 * getCreateScript passes the view held by the base class, with those settings, to the shared
 * OraCreateViewGenerator instance. Most settings switches are the inverse of a matching ignore
 * flag, read on each call, and constraint placement is fixed. Comment generation is the one value
 * captured at construction, and it can be overridden afterwards.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.IOraView;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle.settings.IOraViewGeneratorSettings;
import galtavel.generator.oracle9.OraCreateViewGenerator;
import galtavel.generator.settings.IConstraintGeneratorSettings;
import galtavel.generator.settings.RepleceableGeneratorSettings;

public class OraViewGeneratorHelper<S extends IOraViewGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

	/**
	 * Settings that answer the view generator's questions from an OracleCompareSettings, keeping a
	 * reference to it rather than copying its flags.
	 */
	private final class OraViewGeneratorSettings extends RepleceableGeneratorSettings implements
	  IOraViewGeneratorSettings {

		/**
		 * Read again by each generate* method below, so those methods reflect the compare settings
		 * at call time.
		 */
		private final OracleCompareSettings compareSettings;
		/**
		 * Unlike the other switches, this is copied once in the constructor. For example,
		 * getIgnoreComments() true gives false here, and it stays false until
		 * setGenerateComments(true) is called.
		 */
		private boolean generateComments;

		private OraViewGeneratorSettings(final OracleCompareSettings compareSettings, 
		                                 final IContainer container) {
			super(container, compareSettings);
			this.compareSettings = compareSettings;
			this.generateComments = !compareSettings.getIgnoreComments();
		}

		/**
		 * Changes only what generateComments returns; every other switch still follows
		 * compareSettings.
		 */
		public void setGenerateComments(final boolean generateComments) {
			this.generateComments = generateComments;
		}

		@Override
		public boolean generateXmlSchemaUrlAndElementTogether() {
			return false;
		}

		/**
		 * Constraint placement is fixed per kind and never consults compareSettings: check returns
		 * null, foreign key OUT_OF_LINE, and primary key and unique INLINE.
		 */
		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getCheckConstraintGeneration() {
			return null;
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getForeignKeyConstraintGeneration() {
			return IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE;
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getPrimaryKeyConstraintGeneration() {
			return IConstraintGeneratorSettings.ConstraintGeneration.INLINE;
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getUniqueConstraintGeneration() {
			return IConstraintGeneratorSettings.ConstraintGeneration.INLINE;
		}
		
		/**
		 * These four switches each return the inverse of the matching ignore flag; for example,
		 * getIgnoreTablespaces() true makes generateTablespace() return false.
		 */
		@Override
		public boolean generateStorageAttributes() {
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
		public boolean generateComments() {
			return this.generateComments;
		}

		/**
		 * System-generated names are emitted only when system objects are not being ignored.
		 */
		@Override
		public boolean generateSystemGeneratedNames() {
			return !this.compareSettings.getIgnoreSystemObjects();
		}
	}

	/**
	 * The view is kept by the superclass as object, which both getCreateScript and
	 * createGeneratorSettings read.
	 */
	public OraViewGeneratorHelper(final IOraView<IOraColumn, IOraConstraint> object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(final IOraViewGeneratorSettings settings)
	  throws ValueMissingException {
		// Any ValueMissingException raised by the view generator propagates to the caller
		// unchanged.
		return OraCreateViewGenerator.getInstance().getScript(
		  (IOraView) this.object, settings
		);
	}

	@Override
	public S createGeneratorSettings(final CompareSettings compareSettings,
	                                 final boolean generateParentName) {
		// The compare settings must be an OracleCompareSettings, or the cast throws
		// ClassCastException. A fresh settings object is built on every call.
		return (S) new OraViewGeneratorSettings(
		  (OracleCompareSettings) compareSettings, this.object.getContainer()
		);
	}
}
