/*
 * Wraps a cluster model object so that a create script can be produced for it, and builds the
 * settings that script generation reads. createGeneratorSettings turns comparison options into a
 * ClusterGeneratorSettings whose generate flags are the negation of the matching ignore options,
 * with every constraint kind emitted out of line. getCreateScript hands the stored object and
 * those settings to the shared cluster script generator. The compare settings passed in must be
 * the Oracle variant, or the cast fails.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraCluster;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;
import com.dell.galtavel.oracle.core.model.IOraColumn;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle.settings.IOraClusterGeneratorSettings;
import galtavel.generator.oracle9.OraCreateClusterGenerator;
import galtavel.generator.settings.GeneratorSettings;
import galtavel.generator.settings.IConstraintGeneratorSettings;

public class OraClusterGeneratorHelper<S extends IOraClusterGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

	public OraClusterGeneratorHelper(IOraCluster<? extends IOraColumn> object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(IOraClusterGeneratorSettings settings) throws ValueMissingException {
		// The cast relies on the constructor having been given an IOraCluster; its generic
		// argument is not checked at run time.
		return OraCreateClusterGenerator.getInstance().getScript((IOraCluster<IOraColumn>)object, settings);
	}

	/**
	 * Keeps a reference to the compare settings, so each generate flag reads the matching ignore
	 * option at call time. For example, with ignore tablespaces set to true, generateTablespace
	 * returns false, and a later change to that option shows up on the next call.
	 */
	private final class ClusterGeneratorSettings extends GeneratorSettings implements IOraClusterGeneratorSettings {
		/**
		 * Must be non-null, or every flag getter below throws NullPointerException.
		 */
		private final OracleCompareSettings compareSettings;

		public ClusterGeneratorSettings(OracleCompareSettings compareSettings, IContainer container,
				boolean generateParentName) {
			super(container, generateParentName);
			this.compareSettings = compareSettings;
		}

		@Override
		public boolean generateTablespace() {
			return !compareSettings.getIgnoreTablespaces();
		}

		@Override
		public boolean generatePhysicalAttributes() {
			return !compareSettings.getIgnorePhysicalAttributes();
		}

		@Override
		public boolean generateStorageAttributes() {
			return !compareSettings.getIgnoreStorageClause();
		}

		@Override
		public boolean generateXmlSchemaUrlAndElementTogether() {
			// Fixed to false whatever the compare settings hold.
			return false;
		}

		@Override
		public boolean generatePartition() {
			return !compareSettings.getIgnorePartitions();
		}

		@Override
		public boolean generateSystemGeneratedNames() {
			return !compareSettings.getIgnoreSystemObjects();
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getCheckConstraintGeneration() {
			// All four constraint kinds are emitted out of line, independent of the compare
			// settings; the materialized view settings use INLINE instead.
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

	@SuppressWarnings("unchecked")
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// Passing any CompareSettings that is not an OracleCompareSettings throws
		// ClassCastException here. The cast to S is unchecked, so a caller whose S is not met by
		// ClusterGeneratorSettings fails only where the result is used.
		return (S) new ClusterGeneratorSettings((OracleCompareSettings) compareSettings, object.getContainer(),generateParentName);
	}
}
