// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.clauses.common;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IGlobalPartitionedIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IIndexPartitioningClause;

public interface IRangeGlobalPartitionedIndex extends IGlobalPartitionedIndexClause
{
	IIndexPartitioningClause[] getIndexPartioningClauses();
}
