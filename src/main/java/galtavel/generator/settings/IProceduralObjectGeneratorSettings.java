package galtavel.generator.settings;

public interface IProceduralObjectGeneratorSettings extends IGeneratorSettings
{
	/** Whether the object is written from its original source. */
	boolean showOriginalSource();
}
