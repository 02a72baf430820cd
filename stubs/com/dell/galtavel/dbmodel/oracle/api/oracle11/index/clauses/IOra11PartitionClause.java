// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.index.Usable;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.index.clauses.IOra10PartitionClause;

public interface IOra11PartitionClause extends IOra10PartitionClause
{
	Usable getUsable();
}
