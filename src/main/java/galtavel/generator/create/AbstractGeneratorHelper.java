package galtavel.generator.create;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;

import galtavel.generator.settings.IGeneratorSettings;

/**
 * Base of the generator helpers: holds the model object whose script is written.
 */
public abstract class AbstractGeneratorHelper<S extends IGeneratorSettings> implements IGeneratorHelper<S>
{
	protected final IOraObject object;

	public AbstractGeneratorHelper(IOraObject object)
	{
		this.object = object;
	}
}
