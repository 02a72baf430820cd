/*
 * Library settings are the AS/IS keyword choice plus the replaceable-object options, nothing more.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IReplaceableObjectGeneratorSetting;

public interface IOraLibraryGeneratorSettings extends IAsIsGeneratorSettings, IReplaceableObjectGeneratorSetting
{
}
