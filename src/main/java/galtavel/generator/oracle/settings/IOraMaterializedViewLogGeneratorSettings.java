/*
 * Settings passed to materialized view log generators, such as the refresh clause generator.
 */
package galtavel.generator.oracle.settings;

public interface IOraMaterializedViewLogGeneratorSettings extends ILobPartitioningGeneratorSettings
{

}
