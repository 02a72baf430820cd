/*
 * Produces the create script for a dimension and gives it plain GeneratorSettings. Because the
 * helper is bound to IGeneratorSettings rather than a type parameter, creating the settings needs
 * no cast.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraDimension;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle9.OraCreateDimensionGenerator;
import galtavel.generator.settings.GeneratorSettings;
import galtavel.generator.settings.IGeneratorSettings;

public class OraDimensionGeneratorHelper extends AbstractOraGeneratorHelper<IGeneratorSettings> {

	public OraDimensionGeneratorHelper(IOraDimension object) {
		super(object);
	}

	public ScriptBuilder getCreateScript(IGeneratorSettings settings) throws ValueMissingException {
		// The cast relies on the constructor having been given an IOraDimension.
		return OraCreateDimensionGenerator.getInstance().getScript((IOraDimension) object, settings);
	}

	@Override
	public IGeneratorSettings createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// The compare settings are ignored; only the container and the parent-name flag shape the
		// settings.
		return new GeneratorSettings(object.getContainer(), generateParentName);
	}
}
