// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.ISubpartitionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IKeyCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.index.Usable;

public interface IOra11SubpartitionClause extends ISubpartitionClause
{
	IKeyCompression getKeyCompression();

	Usable getUsable();
}
