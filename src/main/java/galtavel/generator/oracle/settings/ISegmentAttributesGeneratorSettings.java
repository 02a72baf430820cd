/*
 * Joins the physical attribute and tablespace attribute switches into one segment settings type.
 */
package galtavel.generator.oracle.settings;

public interface ISegmentAttributesGeneratorSettings extends IPhysicalAttributesGeneratorSettings,
		ITablespaceAttrGeneratorSettings
{

}
