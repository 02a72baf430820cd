// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.index.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IPartitionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IKeyCompression;

public interface IOra10PartitionClause extends IPartitionClause
{
	IKeyCompression getKeyCompression();
}
