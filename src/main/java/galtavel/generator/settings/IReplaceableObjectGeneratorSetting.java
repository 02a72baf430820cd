package galtavel.generator.settings;

public interface IReplaceableObjectGeneratorSetting extends IGeneratorSettings
{
	/** Whether CREATE OR REPLACE is written. */
	boolean generateOrReplace();
}
