// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle;

import com.dell.galtavel.dbmodel.oracle.api.oracle.indextype.IUsingTypeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IOperatorClause;

public interface IOraIndextype extends IOraObject, ICommentable
{
	IOperatorClause[] getOperators();

	IUsingTypeClause getUsingTypeClause();
}
