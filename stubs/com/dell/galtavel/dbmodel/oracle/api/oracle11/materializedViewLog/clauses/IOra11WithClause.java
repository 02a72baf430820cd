// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedViewLog.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.clauses.IWithClause;

public interface IOra11WithClause extends IWithClause
{
	Boolean withCommitScn();
}
