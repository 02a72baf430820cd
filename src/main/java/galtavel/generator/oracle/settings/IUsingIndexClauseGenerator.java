/*
 * Settings for using-index clauses, with the same members as the partitioning storage settings.
 */
package galtavel.generator.oracle.settings;

public interface IUsingIndexClauseGenerator extends IPartitioningStorageGeneratorSettings
{
}
