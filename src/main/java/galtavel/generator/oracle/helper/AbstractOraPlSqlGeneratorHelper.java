/*
 * Generator helper base for PL/SQL objects. Its settings are always PlSqlGeneratorSettings built
 * from the object's container and the compare settings.
 */
package galtavel.generator.oracle.helper;

import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraPlSqlObject;

import galtavel.generator.oracle.settings.PlSqlGeneratorSettings;
import galtavel.generator.settings.IProceduralObjectGeneratorSettings;

public abstract class AbstractOraPlSqlGeneratorHelper<S extends IProceduralObjectGeneratorSettings> extends AbstractOraGeneratorHelper<S>
{

	public AbstractOraPlSqlGeneratorHelper(IOraPlSqlObject object)
	{
		super(object);
	}

	/**
	 * The result is cast to S without a check, so S must accept PlSqlGeneratorSettings.
	 */
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName)
	{
		return (S) new PlSqlGeneratorSettings(object.getContainer(), compareSettings);
	}
}
