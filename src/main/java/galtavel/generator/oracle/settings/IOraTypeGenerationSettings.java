/*
 * Type settings that combine type, AS/IS and replaceable-object options, and redeclare the
 * inherited generateOrReplace with the same signature.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IReplaceableObjectGeneratorSetting;
import galtavel.generator.settings.ITypeGeneratorSettings;

public interface IOraTypeGenerationSettings extends ITypeGeneratorSettings, IAsIsGeneratorSettings,
		IReplaceableObjectGeneratorSetting
{
	@Override
	boolean generateOrReplace();
}
