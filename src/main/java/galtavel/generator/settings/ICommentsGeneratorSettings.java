/*
 * Settings that also choose whether comments are written with the script.
 */
package galtavel.generator.settings;

public interface ICommentsGeneratorSettings extends IGeneratorSettings
{
	boolean generateComments();
}
