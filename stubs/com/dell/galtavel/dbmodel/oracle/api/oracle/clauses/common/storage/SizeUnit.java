// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface SizeUnit extends IEnumClause<SizeUnit.SizeUnitEnum>
{
	enum SizeUnitEnum
	{
		K, M, G, T, P, E
	}
}
