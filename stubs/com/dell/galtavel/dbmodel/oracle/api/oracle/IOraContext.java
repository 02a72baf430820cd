// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle;

import com.dell.galtavel.dbmodel.oracle.api.oracle.context.clauses.ContextType;

public interface IOraContext extends IOraObject
{
	String getPackageName();

	String getPackageOwnerName();

	ContextType getContextType();
}
