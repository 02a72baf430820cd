// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.PartitioningTypeEnum;

public interface IParallelEnableClause
{
	String getArgument();

	IEnumClause<PartitioningTypeEnum> getPartitioningType();

	String[] getColumns();

	IStreamingClause getStreamingClause();
}
