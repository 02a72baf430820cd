// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.api.dataType;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface CharUsed extends IEnumClause<CharUsed.CharUsedEnum>
{
	enum CharUsedEnum
	{
		BYTE, CHAR
	}
}
