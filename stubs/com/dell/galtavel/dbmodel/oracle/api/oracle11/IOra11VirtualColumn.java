// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.IOra10Column;

public interface IOra11VirtualColumn extends IOra10Column
{
	String getColumnExpression();

	IDataType getDataType();
}
