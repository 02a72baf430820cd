// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.clauses;

public interface IConnectToClause
{
	String getUser();

	boolean isCurrentUser();

	String getPassword();

	IAuthenticatedClause getAuthenticatedClause();
}
