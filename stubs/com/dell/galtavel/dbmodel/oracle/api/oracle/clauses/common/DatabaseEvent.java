// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface DatabaseEvent extends IEnumClause<DatabaseEvent.DatabaseEventEnum>, ITriggeringEvent
{
	enum DatabaseEventEnum
	{
		// the keyword of a constant that declares toString() keeps its "_"
		STARTUP,
		SHUTDOWN,
		DB_ROLE_CHANGE { @Override public String toString() { return name(); } },
		SERVERERROR,
		LOGON,
		LOGOFF,
		SUSPEND,
		CLONE,
		UNPLUG,
		SET_CONTAINER
	}
}
