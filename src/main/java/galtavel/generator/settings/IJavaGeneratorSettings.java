/*
 * Java object settings, adding only the OR REPLACE choice.
 */
package galtavel.generator.settings;

public interface IJavaGeneratorSettings extends IReplaceableObjectGeneratorSetting
{
}
