// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.table;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface ResultCache extends IEnumClause<ResultCache.ResultCacheEnum>
{
	enum ResultCacheEnum
	{
		DEFAULT, FORCE
	}
}
