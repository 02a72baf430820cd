// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Logging;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Sort;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ParallelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;

public interface IIndexAttributesClause
{
	IPhysicalAttributeClause getPhysicalAttributes();

	Logging getLogging();

	Boolean isOnline();

	Boolean isDefaultTablespace();

	String getTablespace();

	Sort getSort();

	Boolean isReverse();

	ParallelClause getParallel();
}
