// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface IndexType extends IEnumClause<IndexType.IndexTypeEnum>
{
	enum IndexTypeEnum
	{
		UNIQUE, BITMAP
	}
}
