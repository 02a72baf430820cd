/*
 * Produces the create script for a library through the shared library generator. Its
 * replaceable-object settings are built from the object's container and the compare settings, and
 * they fix the AS or IS keyword choice.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraLibrary;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.AsIs;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle.settings.IOraLibraryGeneratorSettings;
import galtavel.generator.oracle9.OraCreateLibraryGenerator;
import galtavel.generator.settings.RepleceableGeneratorSettings;

public class OraLibraryGeneratorHelper<S extends IOraLibraryGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

	public OraLibraryGeneratorHelper(IOraLibrary object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(IOraLibraryGeneratorSettings settings) throws ValueMissingException {
		// The cast relies on the constructor having been given an IOraLibrary.
		return OraCreateLibraryGenerator.getInstance().getScript((IOraLibrary) object, settings);
	}

	/**
	 * Behaves as RepleceableGeneratorSettings in every respect except the keyword choice below.
	 */
	private final class OraLibraryGeneratorSettings extends RepleceableGeneratorSettings
			implements IOraLibraryGeneratorSettings {
		public OraLibraryGeneratorSettings(IContainer container, CompareSettings compareSettings) {
			super(container, compareSettings);
		}

		@Override
		public AsIs getAsOrIs() {
			// Always AS, never IS, whatever the compare settings hold.
			return AsIs.AS;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// generateParentName is not used. The unchecked cast to S holds only while S is met by
		// OraLibraryGeneratorSettings.
		return (S) new OraLibraryGeneratorSettings(object.getContainer(), compareSettings);
	}
}
