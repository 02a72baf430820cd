package galtavel.generator.oracle.settings;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.AsIs;

public class OraRoutineGeneratorSettings extends PlSqlGeneratorSettings implements IOraRoutineGeneratorSettings
{

	public OraRoutineGeneratorSettings(IContainer data, CompareSettings compareSettings)
	{
		super(data, compareSettings);
	}

	@Override
	public AsIs getAsOrIs()
	{
		return AsIs.IS;
	}

}
