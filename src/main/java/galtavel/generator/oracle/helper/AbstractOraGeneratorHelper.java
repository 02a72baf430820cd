/*
 * Base for Oracle object generator helpers; it passes the object to the shared helper base and
 * reports the Oracle language for every subclass.
 */
package galtavel.generator.oracle.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.qp5.Language;

import galtavel.generator.create.AbstractGeneratorHelper;
import galtavel.generator.settings.IGeneratorSettings;

public abstract class AbstractOraGeneratorHelper<S extends IGeneratorSettings> extends AbstractGeneratorHelper<S>
{

	public AbstractOraGeneratorHelper(IOraObject object)
	{
		super(object);
	}

	public Language getLanguage()
	{
		return Language.ORACLE;
	}
}
