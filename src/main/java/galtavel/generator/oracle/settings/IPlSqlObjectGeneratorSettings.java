/*
 * PL/SQL object settings that combine procedural-object and replaceable-object options;
 * PlSqlGeneratorSettings implements them.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IProceduralObjectGeneratorSettings;
import galtavel.generator.settings.IReplaceableObjectGeneratorSetting;

public interface IPlSqlObjectGeneratorSettings extends IProceduralObjectGeneratorSettings,
		IReplaceableObjectGeneratorSetting
{

}
