// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Logging;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Sort;

public interface IUsingIndexClause
{
	String getIndexName();

	String getIndexOwnerName();

	boolean isIndexNameGenerated();

	Integer getPctfree();

	Integer getInitrans();

	Integer getMaxtrans();

	IStorageClause getStorageClause();

	Sort getSort();

	Logging getLogging();

	boolean isLocal();

	IGlobalPartitionedIndexClause getGlobalPartitionedIndex();

	String getTablespaceName();
}
