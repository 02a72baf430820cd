// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface DatabaseEvent extends IEnumClause<DatabaseEvent.DatabaseEventEnum>, ITriggeringEvent
{
	enum DatabaseEventEnum
	{
		STARTUP, SHUTDOWN, DB_ROLE_CHANGE, SERVERERROR, LOGON, LOGOFF, SUSPEND, CLONE, UNPLUG, SET_CONTAINER
	}
}
