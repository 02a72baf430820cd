// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.ICommentable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubquery;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.ICreateMvRefresh;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IMaterializedViewProps;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IOnPrebuiltTableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IScopedTableRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IUsingIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPhysicalProperties;

public interface IOraMaterializedView extends IOraObject, ICommentable
{
	ISubquery getSubquery();

	String getObjectTypeName();

	String getObjectTypeOwnerName();

	IScopedTableRefConstraint getScopedTableRefConstraint();

	IOnPrebuiltTableClause getOnPrebuiltTableClause();

	IPhysicalProperties getPhysicalProperties();

	IMaterializedViewProps getMaterializedViewProps();

	IUsingIndexClause getUsingIndexClause();

	ICreateMvRefresh getCreateMvRefresh();

	Boolean isForUpdate();

	IQueryRewriteClause getQueryRewrite();
}
