// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.IOraMaterializedViewLog;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedViewLog.clauses.IMvLogPurgeClause;

public interface IOra11MaterializedViewLog extends IOraMaterializedViewLog
{
	IMvLogPurgeClause getMvlogPurgeClause();
}
