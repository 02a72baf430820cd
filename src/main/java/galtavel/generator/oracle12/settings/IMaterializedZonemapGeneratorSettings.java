/*
 * Marker settings type adding nothing beyond the tablespace attribute settings it extends.
 */
package galtavel.generator.oracle12.settings;

import galtavel.generator.oracle.settings.ITablespaceAttrGeneratorSettings;

public interface IMaterializedZonemapGeneratorSettings extends ITablespaceAttrGeneratorSettings
{

}
