// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.routine.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.IStreamingClause;

public interface IOra10StreamingClause extends IStreamingClause
{
	String getExpr();
}
