package galtavel.generator.create;

import galtavel.generator.settings.IGeneratorSettings;

/**
 * Gives the generator helper of a model object.
 */
public interface IGeneratorProvider<T>
{
	IGeneratorHelper<IGeneratorSettings> getGeneratorHelper(T object);
}
