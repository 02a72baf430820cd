// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface InmemoryMemcompress extends IEnumClause<InmemoryMemcompress.InmemoryMemcompressEnum>
{
	enum InmemoryMemcompressEnum
	{
		MEMCOMPRESS_FOR_DML, MEMCOMPRESS_FOR_QUERY, MEMCOMPRESS_FOR_QUERY_LOW, MEMCOMPRESS_FOR_QUERY_HIGH, MEMCOMPRESS_FOR_CAPACITY, MEMCOMPRESS_FOR_CAPACITY_LOW, MEMCOMPRESS_FOR_CAPACITY_HIGH, NO_MEMCOMPRESS
	}
}
