// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational;

import java.util.List;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISegmentAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.ITableCompression;

public interface ITablePartitionDescription
{
	ISegmentAttributeClause getSegmentAttributes();

	ITableCompression getTableCompression();

	boolean isOverflow();

	ISegmentAttributeClause getOverflowSegmentAttributeClause();

	List<ILobStorage> getLobStorages();
}
