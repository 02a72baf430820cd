/*
 * Merges physical, constraint and LOB settings, and adds the switch for the XML schema URL and
 * element together.
 */
package galtavel.generator.oracle.settings;

public interface IXmlSchemaGeneratorSettings extends IPhysicalPropertiesGeneratorSettings,
		IOraConstraintGeneratorSettings, ILobGeneratorSettings
{
	boolean generateXmlSchemaUrlAndElementTogether();
}
