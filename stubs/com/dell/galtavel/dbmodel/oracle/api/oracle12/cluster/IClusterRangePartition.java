// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.cluster;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRangeValuesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITablePartitionDescription;

public interface IClusterRangePartition
{
	String getPartition();

	IRangeValuesClause getRangeValuesClause();

	ITablePartitionDescription getTablePartitionDescription();
}
