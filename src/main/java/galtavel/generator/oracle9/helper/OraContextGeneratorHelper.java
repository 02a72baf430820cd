/*
 * Produces the create script for a context object through the shared context generator. It also
 * supplies replaceable-object settings built from the object's container and the compare settings.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraContext;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle9.OraCreateContextGenerator;
import galtavel.generator.settings.IReplaceableObjectGeneratorSetting;
import galtavel.generator.settings.RepleceableGeneratorSettings;

public class OraContextGeneratorHelper<S extends IReplaceableObjectGeneratorSetting> extends AbstractOraGeneratorHelper<S> {

	public OraContextGeneratorHelper(IOraContext object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(IReplaceableObjectGeneratorSetting settings) throws ValueMissingException {
		// The cast relies on the constructor having been given an IOraContext.
		return OraCreateContextGenerator.getInstance().getScript((IOraContext) object, settings);
	}

	@SuppressWarnings("unchecked")
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// generateParentName is not used; only the container and compare settings shape the
		// result. The unchecked cast to S holds only while S is met by
		// RepleceableGeneratorSettings.
		return (S) new RepleceableGeneratorSettings(object.getContainer(), compareSettings);
	}
}
