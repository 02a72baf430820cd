// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.index.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IKeyCompression;

public interface IOra9IndexAttributesClause extends IIndexAttributesClause
{
	IKeyCompression getCompression();

	Boolean isComputeStatistics();
}
