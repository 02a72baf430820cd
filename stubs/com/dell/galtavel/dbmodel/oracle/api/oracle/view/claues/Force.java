// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface Force extends IEnumClause<Force.ForceEnum>
{
	enum ForceEnum
	{
		FORCE, NO_FORCE
	}
}
