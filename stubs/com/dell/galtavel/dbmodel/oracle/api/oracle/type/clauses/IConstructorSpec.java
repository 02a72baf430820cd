// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.ICallSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraRoutineParameter;

public interface IConstructorSpec
{
	String getDatatypeName();

	IOraRoutineParameter[] getParameters();

	ICallSpec getCallSpec();
}
