// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses;

import java.sql.Date;

public interface ICreateMvRefresh
{
	boolean refresh();

	RefreshMethod getRefreshMethod();

	RefreshType getRefreshType();

	Date getStartWith();

	String getNext();

	MaterializedViewType getMaterializedViewType();

	IRollbackSegmentClause getMasterRollbackSegmentClause();

	IRollbackSegmentClause getLocalRollbackSegmentClause();
}
