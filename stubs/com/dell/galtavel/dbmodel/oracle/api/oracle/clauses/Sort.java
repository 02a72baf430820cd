// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface Sort extends IEnumClause<Sort.SortEnum>
{
	enum SortEnum
	{
		SORT, NOSORT
	}
}
