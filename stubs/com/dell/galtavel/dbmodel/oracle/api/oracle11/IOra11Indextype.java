// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraIndextype;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.indextype.IStorageTableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.indextype.IWithLocalPartition;

public interface IOra11Indextype extends IOraIndextype
{
	IWithLocalPartition getWithLocalPartition();

	IStorageTableClause getStorageTableClause();
}
