// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.java;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.InvokerRights;

public interface IOraJava extends IOraObject
{
	IEnumClause<AfterCreationActionEnum> getAfterCreationAction();

	Boolean noForce();

	InvokerRights getInvokersRights();

	String getResolver();

	String getSourceText();

	String getUsing();
}
