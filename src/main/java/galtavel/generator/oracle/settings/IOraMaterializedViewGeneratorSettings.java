/*
 * Materialized view settings that combine generic materialized view options with the LOB
 * partitioning settings.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IMaterializedViewGeneratorSettings;

public interface IOraMaterializedViewGeneratorSettings extends IMaterializedViewGeneratorSettings,
		ILobPartitioningGeneratorSettings
{
}
