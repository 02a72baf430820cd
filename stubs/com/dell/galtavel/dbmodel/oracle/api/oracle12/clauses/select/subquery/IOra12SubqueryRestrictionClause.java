// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.clauses.select.subquery;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubqueryRestrictionClause;

public interface IOra12SubqueryRestrictionClause extends ISubqueryRestrictionClause
{
}
