/*
 * Trigger settings that combine generic trigger options with replaceable-object options and add no
 * members of their own.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IReplaceableObjectGeneratorSetting;
import galtavel.generator.settings.ITriggerGeneratorSettings;

public interface IOraTriggerGeneratorSettings extends ITriggerGeneratorSettings, IReplaceableObjectGeneratorSetting
{

}
