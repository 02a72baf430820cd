// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.table;

import java.util.List;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IOraSupplementalLoggingPropsClause;

public interface IOra9SupplementalLoggingPropsClause extends IOraSupplementalLoggingPropsClause
{
	List<String> getColumns();

	boolean isAlways();
}
