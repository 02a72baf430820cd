// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.table;

import java.util.List;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.ISupplementalColumn;

public interface IOra10SupplementalLogGrpClause extends IOra10SupplementalClause
{
	String getLogGroup();

	List<ISupplementalColumn> getColumns();

	boolean isAlways();
}
