// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational;

import java.util.List;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ParallelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubquery;

public interface ITableProperties
{
	IColumnProperties getColumnProperties();

	ITablePartitioningClause getTablePartitioningClause();

	Cache getCache();

	ParallelClause getParallelClause();

	RowDependencies getRowDependencies();

	List<IEnableDisableClause> getEnableDisableClauses();

	IRowMovementClause getRowMovementClause();

	ISubquery getSubquery();

	boolean isTableExternal();

	boolean isTableClustered();

	boolean isTableIndexOrganized();
}
