/*
 * Indextype settings: the OR REPLACE choice plus the comments choice.
 */
package galtavel.generator.settings;

public interface IIndextypeGeneratorSettings extends IReplaceableObjectGeneratorSetting, ICommentsGeneratorSettings
{
}
