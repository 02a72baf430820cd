// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.common;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface StoreAllVarrays extends IEnumClause<StoreAllVarrays.StoreAllVarraysEnum>
{
	enum StoreAllVarraysEnum
	{
		AS_LOBS, AS_TABLES
	}
}
