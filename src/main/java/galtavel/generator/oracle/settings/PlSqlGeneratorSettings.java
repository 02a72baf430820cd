package galtavel.generator.oracle.settings;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;

import galtavel.generator.settings.RepleceableGeneratorSettings;

public class PlSqlGeneratorSettings extends RepleceableGeneratorSettings implements IPlSqlObjectGeneratorSettings
{

	public PlSqlGeneratorSettings(IContainer data, CompareSettings compareSettings)
	{
		super(data, compareSettings);
	}

	@Override
	public boolean showOriginalSource()
	{
		return true;
	}
}
