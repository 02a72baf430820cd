package galtavel.generator.create;

import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * Writes the CREATE script of one model object: the settings are made from the caller's compare settings.
 */
public interface IGeneratorHelper<S extends IGeneratorSettings>
{
	ScriptBuilder getCreateScript(S settings) throws ValueMissingException;

	S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName);
}
