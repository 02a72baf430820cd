// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.ITableCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartitionByQuantity;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IKeyCompression;

public interface IOra11HashPartitionByQuantity extends IHashPartitionByQuantity
{
	ITableCompression getTableCompression();

	IKeyCompression getKeyCompression();
}
