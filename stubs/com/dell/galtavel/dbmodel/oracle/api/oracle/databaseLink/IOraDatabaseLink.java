// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.clauses.IAuthenticatedClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.clauses.IConnectToClause;

public interface IOraDatabaseLink extends IOraObject
{
	Boolean isShared();

	Boolean isPublic();

	IConnectToClause getConnectToClause();

	IAuthenticatedClause getAuthenticatedClause();

	String getConnectString();
}
