/*
 * Generic settings plus a switch controlling tablespace generation.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.IGeneratorSettings;

public interface ITablespaceAttrGeneratorSettings extends IGeneratorSettings
{
	boolean generateTablespace();
}
