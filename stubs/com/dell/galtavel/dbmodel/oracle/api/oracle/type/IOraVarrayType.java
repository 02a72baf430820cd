// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;

public interface IOraVarrayType extends IOraType
{
	Long getLimit();

	IDataType getDataType();
}
