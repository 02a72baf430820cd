// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.api.dataType.CharUsed;

public interface IDataType
{
	String getName();

	IContainer getContainer();

	Long getSize();

	Long getPrecision();

	Long getScale();

	Long getCharacterLength();

	CharUsed getCharUsed();

	boolean isRefType();
}
