// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface TableIndexing extends IEnumClause<TableIndexing.TableIndexingEnum>
{
	enum TableIndexingEnum
	{
		ON, OFF
	}
}
