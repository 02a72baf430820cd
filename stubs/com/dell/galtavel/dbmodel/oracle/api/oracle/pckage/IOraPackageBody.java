// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.pckage;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraPlSqlObject;

public interface IOraPackageBody extends IOraPlSqlObject
{
}
