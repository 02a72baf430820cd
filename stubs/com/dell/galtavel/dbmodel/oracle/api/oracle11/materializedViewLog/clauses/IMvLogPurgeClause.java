// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedViewLog.clauses;

import java.sql.Date;

public interface IMvLogPurgeClause
{
	boolean isAsynchronous();

	Date getStartWith();

	String getNext();

	String getRepeatInterval();
}
