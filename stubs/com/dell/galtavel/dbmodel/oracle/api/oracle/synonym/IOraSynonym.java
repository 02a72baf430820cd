// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.synonym;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;

public interface IOraSynonym extends IOraObject
{
	Boolean isPublic();

	String getObjectName();

	String getObjectOwnerName();

	String getDbLinkName();
}
