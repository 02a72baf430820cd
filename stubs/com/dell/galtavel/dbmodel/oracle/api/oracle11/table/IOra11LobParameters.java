// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobParameters;
import com.dell.galtavel.dbmodel.oracle.impl.oracle11.table.LobCompressionClause;
import com.dell.galtavel.dbmodel.oracle.impl.oracle11.table.LobDeduplicateClause;
import com.dell.galtavel.dbmodel.oracle.impl.oracle11.table.LobEncryptClause;

public interface IOra11LobParameters extends ILobParameters
{
	LobDeduplicateClause getLobDeduplicateClause();

	LobCompressionClause getLobCompressionClause();

	LobEncryptClause getEncryptClause();
}
