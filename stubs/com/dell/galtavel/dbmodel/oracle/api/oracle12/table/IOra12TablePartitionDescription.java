// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11TablePartitionDescription;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IInmemoryClause;

public interface IOra12TablePartitionDescription extends IOra11TablePartitionDescription
{
	IInmemoryClause getInmemoryClause();
}
