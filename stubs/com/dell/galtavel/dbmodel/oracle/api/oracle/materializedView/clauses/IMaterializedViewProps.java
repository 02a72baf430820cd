// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ParallelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IColumnProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITablePartitioningClause;

public interface IMaterializedViewProps
{
	IColumnProperties getColumnProperties();

	ITablePartitioningClause getTablePartitioningClauses();

	Cache getCache();

	ParallelClause getParallelClause();

	BuildClause getBuildClause();
}
