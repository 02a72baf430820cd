/*
 * Constraint settings that join generic constraint options with the using-index clause settings.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IConstraintGeneratorSettings;

public interface IOraConstraintGeneratorSettings extends IUsingIndexClauseGenerator, IConstraintGeneratorSettings
{

}
