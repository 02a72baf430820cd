// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.routine;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraStoredRoutineParameter;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.IImplementationTypeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.IParallelEnableClause;

public interface IOraFunction extends IOraRoutine
{
	IOraStoredRoutineParameter getReturnParameter();

	boolean isDererministic();

	Boolean isPipelined();

	IParallelEnableClause getParallelEnableClause();

	IImplementationTypeClause getImplementationTypeClause();
}
