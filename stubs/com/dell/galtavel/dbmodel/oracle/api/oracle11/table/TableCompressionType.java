// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.table;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface TableCompressionType extends IEnumClause<TableCompressionType.TableCompressionTypeEnum>
{
	enum TableCompressionTypeEnum
	{
		BASIC, FOR_OLTP, FOR_QUERY, FOR_QUERY_LOW, FOR_QUERY_HIGH, FOR_ARCHIVE, FOR_ARCHIVE_LOW, FOR_ARCHIVE_HIGH
	}
}
