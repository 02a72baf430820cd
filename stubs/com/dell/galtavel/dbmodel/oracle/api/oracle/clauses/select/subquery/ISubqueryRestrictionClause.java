// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery;

import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.SubqueryResctricion;

public interface ISubqueryRestrictionClause
{
	SubqueryResctricion getRestriction();

	String getCheckConstraintName();
}
