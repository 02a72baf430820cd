// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IStorageClause;

public interface IPhysicalAttributeClause
{
	Integer getPctfree();

	Integer getPctused();

	Integer getInitrams();

	IStorageClause getStorageClause();
}
