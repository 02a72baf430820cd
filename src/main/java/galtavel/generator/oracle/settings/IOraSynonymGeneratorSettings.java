/*
 * Synonym settings, which need only the replaceable-object options.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IReplaceableObjectGeneratorSetting;

public interface IOraSynonymGeneratorSettings extends IReplaceableObjectGeneratorSetting
{
}
