// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.ITableCompression;

public interface IIlmPolicyClause
{
	ITableCompression getTableCompression();

	ITieringClause getTieringClause();

	IlmPolicyScope getIlmPolicyScope();

	String getFunctionName();

	Integer getNumberOf();

	IlmTimeObject getTimeObject();

	IlmPolicyAction getPolicyAction();
}
