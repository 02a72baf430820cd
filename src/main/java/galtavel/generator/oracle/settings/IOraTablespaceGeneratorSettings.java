/*
 * Tablespace settings, which need only the storage attribute switch.
 */
package galtavel.generator.oracle.settings;

public interface IOraTablespaceGeneratorSettings extends IStorageAttributesGeneratorSettings
{

}
