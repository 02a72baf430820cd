/*
 * Type settings, adding only the choice of writing original source.
 */
package galtavel.generator.settings;

public interface ITypeGeneratorSettings extends IProceduralObjectGeneratorSettings
{
}
