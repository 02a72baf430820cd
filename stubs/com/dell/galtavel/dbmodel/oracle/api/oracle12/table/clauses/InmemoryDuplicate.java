// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface InmemoryDuplicate extends IEnumClause<InmemoryDuplicate.InmemoryDuplicateEnum>
{
	enum InmemoryDuplicateEnum
	{
		DUPLICATE, DUPLICATE_ALL, NO_DUPLICATE
	}
}
