// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.ITableCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.TableCompressionType;

public interface IOra12TableCompression extends ITableCompression
{
	TableCompressionType getTableCompressionType();
}
