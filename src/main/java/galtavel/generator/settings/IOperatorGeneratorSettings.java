/*
 * Operator settings: the OR REPLACE choice plus the comments choice.
 */
package galtavel.generator.settings;

public interface IOperatorGeneratorSettings extends IReplaceableObjectGeneratorSetting, ICommentsGeneratorSettings
{
}
