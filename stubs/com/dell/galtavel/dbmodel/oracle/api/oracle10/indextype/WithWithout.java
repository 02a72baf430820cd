// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface WithWithout extends IEnumClause<WithWithout.WithWithoutEnum>
{
	enum WithWithoutEnum
	{
		WITH, WITHOUT
	}
}
