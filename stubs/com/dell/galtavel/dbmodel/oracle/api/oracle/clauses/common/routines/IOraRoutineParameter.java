// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface IOraRoutineParameter
{
	String getName();

	String getDatatypeName();

	String getDatatypeOwnerName();

	ParameterMode getParameterMode();

	String getDefaultValue();

	interface ParameterMode extends IEnumClause<ParameterMode.ParameterModeEnum>
	{
		enum ParameterModeEnum
		{
			IN, OUT, IN_OUT
		}
	}
}
