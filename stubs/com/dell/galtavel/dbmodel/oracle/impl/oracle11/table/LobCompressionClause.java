// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.impl.oracle11.table;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface LobCompressionClause extends IEnumClause<LobCompressionClause.LobCompressionClauseEnum>
{
	enum LobCompressionClauseEnum
	{
		NONE, NO, COMPRESS
	}
}
