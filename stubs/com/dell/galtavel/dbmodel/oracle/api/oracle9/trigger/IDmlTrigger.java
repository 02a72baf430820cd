// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.IDmlEventClause;

public interface IDmlTrigger extends IOra9Trigger
{
	IDmlEventClause getDmlEventClause();
}
