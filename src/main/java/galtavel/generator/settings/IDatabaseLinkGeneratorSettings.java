/*
 * Settings for database link scripts, adding nothing to the base settings.
 */
package galtavel.generator.settings;

public interface IDatabaseLinkGeneratorSettings extends IGeneratorSettings
{
}
