/*
 * View settings, adding only the choice of writing OR REPLACE.
 */
package galtavel.generator.settings;

public interface IViewGeneratorSettings extends IReplaceableObjectGeneratorSetting
{
}
