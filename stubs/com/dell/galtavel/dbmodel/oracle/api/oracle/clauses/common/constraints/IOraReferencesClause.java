// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints;

import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.OnDelete;

public interface IOraReferencesClause
{
	String getRefObjectName();

	String getRefSchemaName();

	String[] getRefColumns();

	OnDelete getOnDelete();
}
