// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface IlmClauseType extends IEnumClause<IlmClauseType.IlmClauseTypeEnum>
{
	enum IlmClauseTypeEnum
	{
		// the keyword of a constant that declares toString() keeps its "_"
		ADD_POLICY,
		DELETE_POLICY,
		ENABLE_POLICY,
		DISABLE_POLICY,
		DELETE_ALL { @Override public String toString() { return name(); } },
		ENABLE_ALL { @Override public String toString() { return name(); } },
		DISABLE_ALL { @Override public String toString() { return name(); } }
	}
}
