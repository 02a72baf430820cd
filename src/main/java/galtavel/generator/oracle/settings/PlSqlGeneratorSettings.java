/*
 * Replaceable-object settings for PL/SQL objects, with the container and compare settings passed
 * straight to the parent.
 */
package galtavel.generator.oracle.settings;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;

import galtavel.generator.settings.RepleceableGeneratorSettings;

public class PlSqlGeneratorSettings extends RepleceableGeneratorSettings implements IPlSqlObjectGeneratorSettings
{

	public PlSqlGeneratorSettings(IContainer container, CompareSettings compareSettings)
	{
		super(container, compareSettings);
	}

	@Override
	public boolean showOriginalSource()
	{
		// Fixed at true for every instance, including OraRoutineGeneratorSettings, which leaves
		// this method as it is.
		return true;
	}
}
