// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartitionByQuantity;

public interface IHashByQuantityGlobalPartitionedIndex extends IHashGlobalPartitionedIndex
{
	IHashPartitionByQuantity getHashPartitionsByQuantity();
}
