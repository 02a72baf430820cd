/*
 * Produces the create script for a directory through the shared directory generator. It also
 * supplies replaceable-object settings built from the object's container and the compare settings.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraDirectory;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle9.OraCreateDirectoryGenerator;
import galtavel.generator.settings.IReplaceableObjectGeneratorSetting;
import galtavel.generator.settings.RepleceableGeneratorSettings;

public class OraDirectoryGeneratorHelper<S extends IReplaceableObjectGeneratorSetting> extends AbstractOraGeneratorHelper<S> {

	public OraDirectoryGeneratorHelper(IOraDirectory object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(IReplaceableObjectGeneratorSetting settings) throws ValueMissingException {
		// The cast relies on the constructor having been given an IOraDirectory.
		return OraCreateDirectoryGenerator.getInstance().getScript((IOraDirectory) object, settings);
	}

	@SuppressWarnings("unchecked")
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// generateParentName is not used. The unchecked cast to S holds only while S is met by
		// RepleceableGeneratorSettings.
		return (S) new RepleceableGeneratorSettings(object.getContainer(), compareSettings);
	}
}
