// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.constraint;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface OnDelete extends IEnumClause<OnDelete.OnDeleteEnum>
{
	enum OnDeleteEnum
	{
		NO_ACTION, CASCADE, SET_NULL
	}
}
