// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface OID extends IEnumClause<OID.OIDEnum>
{
	enum OIDEnum
	{
		SYSTEM_GENERATED, PRIMARY_KEY
	}
}
