// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.operator.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IContextClause;

public interface IOra10ContextClause extends IContextClause
{
	Boolean withColumnContext();
}
