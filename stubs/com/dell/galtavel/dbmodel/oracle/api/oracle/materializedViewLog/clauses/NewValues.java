// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface NewValues extends IEnumClause<NewValues.NewValuesEnum>
{
	enum NewValuesEnum
	{
		INCLUDING, EXCLUDING
	}
}
