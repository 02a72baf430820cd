// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface InmemoryPriority extends IEnumClause<InmemoryPriority.InmemoryPriorityEnum>
{
	enum InmemoryPriorityEnum
	{
		PRIORITY_NONE, PRIORITY_LOW, PRIORITY_MEDIUM, PRIORITY_HIGH, PRIORITY_CRITICAL
	}
}
