// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11TableProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IIndexingClause;

public interface IOra12TableProperties extends IOra11TableProperties
{
	IIndexingClause getIndexingClause();

	IAttributeClusteringClause getAttributeClusteringClause();

	Boolean getRowArchival();
}
