// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface IdentityGeneratedType extends IEnumClause<IdentityGeneratedType.IdentityGeneratedTypeEnum>
{
	enum IdentityGeneratedTypeEnum
	{
		ALWAYS, BY_DEFAULT, BY_DEFAULT_ON_NULL
	}
}
