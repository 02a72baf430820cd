// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.clauses.common.storage;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;

public interface IOra9PhysicalAttributeClause extends IPhysicalAttributeClause
{
	Integer getMaxtrans();
}
