// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.table;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface FlashCache extends IEnumClause<FlashCache.FlashCacheEnum>
{
	enum FlashCacheEnum
	{
		KEEP, NONE, DEFAULT
	}
}
