/*
 * PL/SQL settings for routines, built from a container and compare settings, with a fixed AS/IS
 * choice.
 */
package galtavel.generator.oracle.settings;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.AsIs;

public class OraRoutineGeneratorSettings extends PlSqlGeneratorSettings implements IOraRoutineGeneratorSettings
{

	public OraRoutineGeneratorSettings(IContainer container, CompareSettings compareSettings)
	{
		super(container, compareSettings);
	}

	@Override
	public AsIs getAsOrIs()
	{
		// Returns IS whatever the container or compare settings hold, so these settings never
		// yield the AS form.
		return AsIs.IS;
	}

}
