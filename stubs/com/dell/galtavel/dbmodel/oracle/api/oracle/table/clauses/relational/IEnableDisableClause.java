// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Validate;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IUsingIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.IExceptionsClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;

public interface IEnableDisableClause
{
	boolean isEnable();

	Validate getValidate();

	IOraConstraint getConstraint();

	IUsingIndexClause getUsingIndexClause();

	IExceptionsClause getExceptionsClause();

	boolean isCascade();

	KeepDropIndex getKeepDropIndex();
}
