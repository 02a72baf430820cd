// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.BufferPool;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IInitialStorageAttribute;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IMaxextentsStorageAttribute;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.INextStorageAttribute;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IOptimalStorageAttribute;

public interface IStorageClause
{
	IInitialStorageAttribute getInitial();

	INextStorageAttribute getNext();

	Integer getMinextents();

	IMaxextentsStorageAttribute getMaxExtents();

	Integer getPctincrease();

	Integer getFreelists();

	Integer getFreelistGroups();

	IOptimalStorageAttribute getOptimal();

	BufferPool getBufferPool();
}
