// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Logging;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ParallelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.clauses.IWithClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITablePartitioningClause;

public interface IOraMaterializedViewLog extends IOraObject
{
	IPhysicalAttributeClause getPhysicalAttributes();

	String getTablespace();

	Logging getLogging();

	Cache getCache();

	ParallelClause getParallel();

	ITablePartitioningClause getTablePartitioning();

	IWithClause getWithClause();
}
