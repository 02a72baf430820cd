// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle;

import java.util.List;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ParallelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISizeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.cluster.IOraClusterColumnDefinition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.RowDependencies;

public interface IOraCluster<C> extends IOraObject
{
	List<IOraClusterColumnDefinition> getClusterColumnDefinitions();

	ISizeClause getSize();

	IPhysicalAttributeClause getPhysicalAttributeClause();

	String getTablespaceName();

	IClusterTypeClause getClusterTypeClause();

	ParallelClause getParallelClause();

	RowDependencies getRowDependencies();

	Cache getCache();
}
