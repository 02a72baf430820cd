// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.impl.oracle11.table;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface LobDeduplicateClause extends IEnumClause<LobDeduplicateClause.LobDeduplicateClauseEnum>
{
	enum LobDeduplicateClauseEnum
	{
		// the keyword of a constant that declares toString() keeps its "_"
		NONE,
		DEDUPLICATE,
		KEEP_DUPLICATES { @Override public String toString() { return name(); } }
	}
}
