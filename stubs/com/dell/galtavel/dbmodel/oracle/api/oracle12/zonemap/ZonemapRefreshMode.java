// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.zonemap;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface ZonemapRefreshMode extends IEnumClause<ZonemapRefreshMode.ZonemapRefreshModeEnum>
{
	enum ZonemapRefreshModeEnum
	{
		DEMAND, COMMIT, LOAD, DATA_MOVEMENT, LOAD_DATA_MOVEMENT
	}
}
