/*
 * Partition settings combined with generated-name settings, and shared by both index and
 * using-index settings.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IGeneratedNameGeneratorSettings;

public interface IPartitioningStorageGeneratorSettings extends IPartitionGeneratorSettings,
		IGeneratedNameGeneratorSettings
{

}
