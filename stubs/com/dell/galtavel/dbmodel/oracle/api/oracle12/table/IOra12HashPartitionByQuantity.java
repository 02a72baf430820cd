// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.ITableCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartitionByQuantity;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IIndexCompression;

public interface IOra12HashPartitionByQuantity extends IHashPartitionByQuantity
{
	ITableCompression getTableCompression();

	IIndexCompression getIndexCompression();
}
