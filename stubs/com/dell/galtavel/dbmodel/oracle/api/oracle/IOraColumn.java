// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle;

import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;

public interface IOraColumn
{
	String getName();

	IOraConstraint[] getConstraints();

	boolean isTableExternal();

	IDatabaseModelComment getComment();
}
