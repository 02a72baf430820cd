// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.cluster;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;

public interface IOraClusterColumnDefinition
{
	String getColumnName();

	IDataType getDataType();
}
