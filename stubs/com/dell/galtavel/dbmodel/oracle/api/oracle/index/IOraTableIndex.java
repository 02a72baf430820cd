// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexProperties;

public interface IOraTableIndex extends IOraIndex
{
	String getTableName();

	String getTableOwnerName();

	IIndexColumnClause[] getColumns();

	IIndexProperties getIndexProperties();
}
