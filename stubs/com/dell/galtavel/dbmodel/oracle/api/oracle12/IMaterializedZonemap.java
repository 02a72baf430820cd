// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Enable;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.zonemap.IZonemapAttributes;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.zonemap.IZonemapRefreshClause;

public interface IMaterializedZonemap extends IOraObject
{
	IZonemapAttributes getZonemapAttributes();

	IZonemapRefreshClause getZonemapRefreshClause();

	Enable getPruning();
}
