package galtavel.generator.settings;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;

/**
 * The settings of an object that is created or replaced: CREATE OR REPLACE, names without their owner.
 */
public class RepleceableGeneratorSettings extends GeneratorSettings implements IReplaceableObjectGeneratorSetting
{
	public RepleceableGeneratorSettings(IContainer container, CompareSettings compareSettings)
	{
		super(container, false);
	}

	@Override
	public boolean generateOrReplace()
	{
		return true;
	}
}
