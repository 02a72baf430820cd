// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface Final extends IEnumClause<Final.FinalEnum>
{
	enum FinalEnum
	{
		FINAL, NOT_FINAL
	}
}
