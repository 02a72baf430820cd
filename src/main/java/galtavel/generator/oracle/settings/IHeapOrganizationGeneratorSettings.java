/*
 * Adds nothing to the segment attribute settings it extends; it only marks heap organization.
 */
package galtavel.generator.oracle.settings;

public interface IHeapOrganizationGeneratorSettings extends ISegmentAttributesGeneratorSettings
{

}
