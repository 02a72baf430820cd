/*
 * Picks one of three index script generators by the runtime kind of the wrapped index. It builds
 * settings whose storage, physical-attribute, tablespace, partition and system-name flags are the
 * negation of the matching ignore options in the Oracle compare settings. Those flags are read
 * from the compare settings at each call.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraBitmapJoinIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraClusterIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraTableIndex;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;
import galtavel.generator.oracle9.OraCreateBitmapJoinIndexGenerator;
import galtavel.generator.oracle9.OraCreateClusterIndexGenerator;
import galtavel.generator.oracle9.OraCreateTableIndexGenerator;
import galtavel.generator.settings.GeneratorSettings;

public class OraIndexGeneratorHelper<S extends IOraIndexGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

	public OraIndexGeneratorHelper(IOraIndex object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(IOraIndexGeneratorSettings settings) throws ValueMissingException {
		// The checks run in order: cluster index, then table index, then bitmap join index. If an
		// object implemented more than one of these interfaces, the first match wins.
		if (object instanceof IOraClusterIndex) {
			return OraCreateClusterIndexGenerator.getInstance().getScript((IOraClusterIndex) object, settings);
		} else if (object instanceof IOraTableIndex){
			return OraCreateTableIndexGenerator.getInstance().getScript((IOraTableIndex) object, settings);
		} else if (object instanceof IOraBitmapJoinIndex) {
			return OraCreateBitmapJoinIndexGenerator.getInstance().getScript((IOraBitmapJoinIndex)object, settings);
		}
		// An index of none of the three kinds yields null rather than an exception, so callers
		// must handle a null builder.
		return null;
	}

	/**
	 * Anything not overridden here, including constraint and comment behaviour, keeps its
	 * GeneratorSettings default.
	 */
	private final class OraIndexGeneratorSettings extends GeneratorSettings implements IOraIndexGeneratorSettings {
		/**
		 * Must be non-null, or each flag getter throws NullPointerException.
		 */
		private final OracleCompareSettings compareSettings;

		public OraIndexGeneratorSettings(OracleCompareSettings compareSettings, IContainer container,
				boolean generateParentName) {
			super(container, generateParentName);
			this.compareSettings = compareSettings;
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
		public boolean generatePartition() {
			return !compareSettings.getIgnorePartitions();
		}

		@Override
		public boolean generateSystemGeneratedNames() {
			return !compareSettings.getIgnoreSystemObjects();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// Passing any CompareSettings that is not an OracleCompareSettings throws
		// ClassCastException. The cast to S is unchecked and holds only while S is met by
		// OraIndexGeneratorSettings.
		return (S) new OraIndexGeneratorSettings((OracleCompareSettings) compareSettings, object.getContainer(),
				generateParentName);
	}
}
