// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISegmentAttributeClause;

public interface IIndexOrgOverflowClause
{
	String getIncludingColumnName();

	ISegmentAttributeClause getSegmentAttribute();
}
