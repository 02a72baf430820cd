// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.impl.oracle.table;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface LobRetention extends IEnumClause<LobRetention.LobRetentionEnum>
{
	Long getMinValue();

	enum LobRetentionEnum
	{
		DEFAULT, MAX, MIN, AUTO, NONE
	}
}
