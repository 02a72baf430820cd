// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface LobParametersCache extends IEnumClause<LobParametersCache.LobParametersCacheEnum>
{
	enum LobParametersCacheEnum
	{
		CACHE, NOCACHE, CACHE_READS
	}
}
