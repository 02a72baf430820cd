// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.operator;

import com.dell.galtavel.dbmodel.oracle.api.oracle.ICommentable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IBindingClause;

public interface IOraOperator extends IOraObject, ICommentable
{
	IBindingClause getBindingClause();
}
