// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedZonemap;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.IMaterializedZonemap;

public interface IMaterializedZonemapOnTable extends IMaterializedZonemap
{
	String getTableName();

	String getTableOwner();

	String[] getColumns();
}
