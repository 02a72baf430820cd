// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11PartitioningStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IIndexCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IInmemoryClause;

public interface IOra12PartitioningStorageClause extends IOra11PartitioningStorageClause
{
	IIndexCompression getIndexCompression();

	IInmemoryClause getInmemoryClause();
}
