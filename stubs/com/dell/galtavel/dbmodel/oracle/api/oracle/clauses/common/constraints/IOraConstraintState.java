// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Validate;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Enable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IUsingIndexClause;

public interface IOraConstraintState
{
	Deferrable getDeferrable();

	Initially getInitially();

	Rely getRely();

	IUsingIndexClause getUsingIndexClause();

	IExceptionsClause getExceptionClause();

	Enable getEnable();

	Validate getValidate();
}
