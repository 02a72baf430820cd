// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational;

import java.util.List;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IOraSupplementalLoggingPropsClause;

public interface IRelationalPropertiesClause
{
	List<IOraColumn> getColumns();

	boolean isTableExternal();

	List<IOraConstraint> getConstraints();

	IOraSupplementalLoggingPropsClause[] getSupplementalLoggingProps();
}
