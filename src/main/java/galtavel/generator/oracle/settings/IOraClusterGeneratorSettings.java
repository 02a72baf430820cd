/*
 * Cluster settings reuse the LOB partitioning settings unchanged and add no members.
 */
package galtavel.generator.oracle.settings;

public interface IOraClusterGeneratorSettings extends ILobPartitioningGeneratorSettings
{

}
