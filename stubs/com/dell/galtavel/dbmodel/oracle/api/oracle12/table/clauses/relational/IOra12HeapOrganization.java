// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHeapOrganization;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IIlmClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IInmemoryTableClause;

public interface IOra12HeapOrganization extends IHeapOrganization
{
	IInmemoryTableClause getInmemoryTableClause();

	IIlmClause getIlmClause();
}
