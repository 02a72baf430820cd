// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.IOra10BasicColumn;

public interface IOra12BasicColumn extends IOra10BasicColumn, IOra12Column
{
	IIdentityClause getIdentityClause();
}
