/*
 * Generic settings plus a switch controlling storage attribute generation.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IGeneratorSettings;

public interface IStorageAttributesGeneratorSettings extends IGeneratorSettings
{
	boolean generateStorageAttributes();
}
