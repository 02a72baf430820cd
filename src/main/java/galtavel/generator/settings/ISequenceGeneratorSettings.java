package galtavel.generator.settings;

public interface ISequenceGeneratorSettings extends IGeneratorSettings
{
	/** Whether NOMINVALUE and NOMAXVALUE are written. */
	boolean generateNOMINMAXVALUE();
}
