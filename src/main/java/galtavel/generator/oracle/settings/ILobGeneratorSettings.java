/*
 * Combines partition settings with generated-name settings for LOB generation, declaring nothing
 * new.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IGeneratedNameGeneratorSettings;

public interface ILobGeneratorSettings extends IPartitionGeneratorSettings, IGeneratedNameGeneratorSettings
{

}
