// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraPlSqlObject;

public interface IOraType extends IOraPlSqlObject
{
	String getObjectIdentifier();
}
