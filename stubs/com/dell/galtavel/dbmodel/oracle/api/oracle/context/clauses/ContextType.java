// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.context.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface ContextType extends IEnumClause<ContextType.ContextTypeEnum>
{
	enum ContextTypeEnum
	{
		ACCESSED_LOCALLY, ACCESSED_GLOBALLY, INITIALIZED_EXTERNALLY, INITIALIZED_GLOBALLY
	}
}
