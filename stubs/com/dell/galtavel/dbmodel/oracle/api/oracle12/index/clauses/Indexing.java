// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface Indexing extends IEnumClause<Indexing.IndexingEnum>
{
	enum IndexingEnum
	{
		FULL, PARTIAL
	}
}
