// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface Salt extends IEnumClause<Salt.SaltEnum>
{
	enum SaltEnum
	{
		SALT, NO_SALT
	}
}
