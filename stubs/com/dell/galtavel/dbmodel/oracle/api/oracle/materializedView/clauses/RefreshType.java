// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface RefreshType extends IEnumClause<RefreshType.RefreshTypeEnum>
{
	enum RefreshTypeEnum
	{
		DEMAND, COMMIT, STATEMENT
	}
}
