/*
 * Materialized view settings, adding only the comments choice.
 */
package galtavel.generator.settings;

public interface IMaterializedViewGeneratorSettings extends ICommentsGeneratorSettings
{
}
