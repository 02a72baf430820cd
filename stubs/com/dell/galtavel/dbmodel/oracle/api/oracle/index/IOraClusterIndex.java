// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexAttributesClause;

public interface IOraClusterIndex extends IOraIndex
{
	String getClusterName();

	String getClusterOwnerName();

	IIndexAttributesClause getIndexAttributes();
}
