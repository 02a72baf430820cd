// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.indextype;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface MaintenanceType extends IEnumClause<MaintenanceType.MaintenanceTypeEnum>
{
	enum MaintenanceTypeEnum
	{
		SYSTEM_MANAGED, USER_MANAGED
	}
}
