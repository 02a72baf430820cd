// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object;

import java.util.Collection;
import java.util.List;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IOraSupplementalLoggingPropsClause;

public interface IObjectPropertiesClause<C, K>
{
	Collection<C> getColumns();

	List<K> getConstraints();

	IOraSupplementalLoggingPropsClause getSupplementalLoggingProp();
}
