// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface InmemoryDistribute extends IEnumClause<InmemoryDistribute.InmemoryDistributeEnum>
{
	enum InmemoryDistributeEnum
	{
		DISTRIBUTE, DISTRIBUTE_AUTO, DISTRIBUTE_BY_ROWID_RANGE, DISTRIBUTE_BY_PARTITION, DISTRIBUTE_BY_SUBPARTITION
	}
}
