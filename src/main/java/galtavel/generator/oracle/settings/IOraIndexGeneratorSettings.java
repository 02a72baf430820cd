/*
 * Index settings that merge generic index options with partitioning storage settings, with no new
 * members.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IIndexGeneratorSettings;

public interface IOraIndexGeneratorSettings extends IIndexGeneratorSettings, IPartitioningStorageGeneratorSettings
{

}
