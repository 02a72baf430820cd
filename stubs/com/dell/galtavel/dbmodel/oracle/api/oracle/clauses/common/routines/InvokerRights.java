// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface InvokerRights extends IEnumClause<InvokerRights.InvokerRightsEnum>
{
	enum InvokerRightsEnum
	{
		// the keyword of a constant that declares toString() keeps its "_"
		CURRENT_USER { @Override public String toString() { return name(); } },
		DEFINER
	}
}
