// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.IOra11VirtualColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IEvaluationEditionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IUnusableEditionsClause;

public interface IOra12VirtualColumn extends IOra11VirtualColumn, IOra12Column
{
	IEvaluationEditionClause getEvaluationEditionClause();

	IUnusableEditionsClause getUnusableEditionsClause();
}
