// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IStorageClause;
import com.dell.galtavel.dbmodel.oracle.impl.oracle.table.LobRetention;

public interface ILobParameters
{
	String getTablespaceName();

	StorageInRow getStorageInRow();

	IStorageClause getStorageClause();

	Long getChunk();

	Long getPctversion();

	Long getFreePools();

	LobRetention getLobRetention();

	ILobParameterCache getCache();
}
