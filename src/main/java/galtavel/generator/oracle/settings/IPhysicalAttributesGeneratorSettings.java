/*
 * Storage attribute settings plus a switch controlling physical attribute generation.
 */
package galtavel.generator.oracle.settings;

public interface IPhysicalAttributesGeneratorSettings extends IStorageAttributesGeneratorSettings 
{
	boolean generatePhysicalAttributes();
}
