// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.index;

public interface IIndexJoinColumn
{
	String getInnerTableName();

	String getInnerTableOwnerName();

	String getInnerTAlias();

	String getInnerColumn();

	String getOuterTableName();

	String getOuterTableNameConditionClause();

	String getOuterTableOwnerName();

	String getOuterTAlias();

	String getOuterColumn();
}
