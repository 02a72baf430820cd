/*
 * Segment attribute settings plus a switch controlling partition generation.
 */
package galtavel.generator.oracle.settings;

public interface IPartitionGeneratorSettings extends ISegmentAttributesGeneratorSettings
{
	boolean generatePartition();
}
