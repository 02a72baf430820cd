// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.view;

import com.dell.galtavel.dbmodel.oracle.api.oracle.ICommentable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubquery;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubqueryRestrictionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.Force;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IAliasClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IViewClause;
import java.util.List;

public interface IOraView<C, K> extends IOraObject, ICommentable
{
	ISubquery getSubquery();

	Force getForce();

	IViewClause getViewClause();

	List<IAliasClause<K>> getAliases();

	ISubqueryRestrictionClause getSubqueryRestriction();
}
