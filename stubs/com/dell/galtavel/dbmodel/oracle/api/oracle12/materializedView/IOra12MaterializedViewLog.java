// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedView.IOra11MaterializedViewLog;

public interface IOra12MaterializedViewLog extends IOra11MaterializedViewLog
{
	IForRefreshClause getForRefreshClause();
}
