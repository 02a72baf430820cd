// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.ILocalPartitionedIndexClause;

public interface IOraBitmapJoinIndex extends IOraIndex
{
	String getTableName();

	String getTableOwnerName();

	IIndexColumnClause[] getColumns();

	IIndexAttributesClause getIndexAttributes();

	IIndexJoinColumn[] getJoinColumns();

	ILocalPartitionedIndexClause getLocalPartitionedIndex();
}
