// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.constraint;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.IOraConstraintState;

public interface IOraConstraint
{
	String getName();

	boolean isGeneratedName();

	IOraConstraintState getConstraintState();
}
