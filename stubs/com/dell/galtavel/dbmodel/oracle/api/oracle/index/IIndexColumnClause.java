// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Direction;

public interface IIndexColumnClause
{
	IIndexExpr getIndexExpr();

	Direction getDirection();
}
