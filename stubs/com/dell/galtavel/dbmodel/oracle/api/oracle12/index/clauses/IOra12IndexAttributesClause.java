// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.Visible;

public interface IOra12IndexAttributesClause extends IIndexAttributesClause
{
	IIndexCompression getCompression();

	Visible getVisible();

	IPartialIndexClause getPartialIndexClause();
}
