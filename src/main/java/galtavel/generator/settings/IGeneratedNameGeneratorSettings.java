package galtavel.generator.settings;

public interface IGeneratedNameGeneratorSettings extends IGeneratorSettings
{
	/** Whether names that the system generated are written. */
	boolean generateSystemGeneratedNames();
}
