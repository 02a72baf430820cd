// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface DmlEventType extends IEnumClause<DmlEventType.DmlEventTypeEnum>
{
	enum DmlEventTypeEnum
	{
		DELETE, INSERT, UPDATE
	}
}
