// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IDefaultValueClause;

public interface IOra12DefaultValueClause extends IDefaultValueClause
{
	Boolean getOnNull();
}
