/*
 * Adds nothing to XML schema settings; cluster, table and materialized view settings extend it.
 */
package galtavel.generator.oracle.settings;

public interface ILobPartitioningGeneratorSettings extends IXmlSchemaGeneratorSettings
{

}
