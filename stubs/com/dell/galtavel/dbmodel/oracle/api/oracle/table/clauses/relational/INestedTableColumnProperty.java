// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IObjectPropertiesClause;

public interface INestedTableColumnProperty
{
	String getNestedItemName();

	ISubstituableColumnClause getSubstituableColumnClause();

	String getStorageTableName();

	IObjectPropertiesClause<IOraColumn, IOraConstraint> getObjectProperties();

	IPhysicalProperties getPhysicalProperties();

	IColumnProperties getColumnProperties();

	ReturnAs getReturnAsAttribute();
}
