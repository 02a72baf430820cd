// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDefaultValueClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;

public interface IOra9BasicColumn extends IOraColumn
{
	IDataType getDataType();

	IDefaultValueClause getDefaultValue();
}
