/*
 * Adds nothing to the heap organization settings it extends.
 */
package galtavel.generator.oracle.settings;

public interface IPhysicalPropertiesGeneratorSettings extends IHeapOrganizationGeneratorSettings
{

}
