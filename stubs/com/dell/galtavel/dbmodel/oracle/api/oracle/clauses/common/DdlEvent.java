// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface DdlEvent extends IEnumClause<DdlEvent.DdlEventEnum>, ITriggeringEvent
{
	enum DdlEventEnum
	{
		ALTER, ANALYZE, ASSOCIATE_STATISTICS, AUDIT, COMMENT, CREATE, DISASSOCIATE_STATISTICS, DROP, GRANT, NOAUDIT, RENAME, REVOKE, TRUNCATE, DDL
	}
}
