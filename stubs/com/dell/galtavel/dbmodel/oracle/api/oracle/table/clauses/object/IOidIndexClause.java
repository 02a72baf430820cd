// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object;

import com.dell.galtavel.dbmodel.api.clauses.IObjectClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;

public interface IOidIndexClause
{
	IObjectClause getIndex();

	String getTableSpaceName();

	IPhysicalAttributeClause getPhysicalAttributes();
}
