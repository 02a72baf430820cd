// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraPlSqlObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Enable;

public interface IOraTrigger extends IOraPlSqlObject
{
	Enable getEnable();
}
