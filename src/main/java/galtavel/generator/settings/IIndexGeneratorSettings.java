/*
 * Settings for index scripts, adding nothing to the base settings.
 */
package galtavel.generator.settings;

public interface IIndexGeneratorSettings extends IGeneratorSettings
{
}
