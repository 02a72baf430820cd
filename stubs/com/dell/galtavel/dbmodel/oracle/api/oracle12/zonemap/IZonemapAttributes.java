// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.zonemap;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;

public interface IZonemapAttributes
{
	String getTablespace();

	Integer getScale();

	Integer getPctfree();

	Integer getPctused();

	Cache getCache();
}
