// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IOraSupplementalLoggingPropsClause;

public interface IOra10SupplementalLoggingPropsClause extends IOraSupplementalLoggingPropsClause
{
	IOra10SupplementalClause getSupplementalClause();
}
