// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.routine;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraPlSqlObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.ICallSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraStoredRoutineParameter;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.InvokerRights;

public interface IOraRoutine extends IOraPlSqlObject
{
	IOraStoredRoutineParameter[] getParameters();

	InvokerRights getInvokerRightsClause();

	ICallSpec getCallSpec();

	String getBody();
}
