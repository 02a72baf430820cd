/*
 * Table settings that join generic table and sequence options with the LOB partitioning settings,
 * declaring nothing of their own.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.ISequenceGeneratorSettings;
import galtavel.generator.settings.ITableGeneratorSettings;

public interface IOraTableGenerationSettings extends ITableGeneratorSettings, ISequenceGeneratorSettings,
		ILobPartitioningGeneratorSettings
{

}
