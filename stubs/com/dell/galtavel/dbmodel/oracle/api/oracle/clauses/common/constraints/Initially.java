// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface Initially extends IEnumClause<Initially.InitiallyEnum>
{
	enum InitiallyEnum
	{
		INITIALLY_IMMEDIATE, INITIALLY_DEFERRED
	}
}
