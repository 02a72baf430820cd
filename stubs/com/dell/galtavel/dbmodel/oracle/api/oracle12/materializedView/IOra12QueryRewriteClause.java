// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.IQueryRewriteClause;

public interface IOra12QueryRewriteClause extends IQueryRewriteClause
{
	IUnusableEditionsClause getUnusableEditionsClause();
}
