// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.table;

import java.util.List;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRangePartitioning;

public interface IOra11RangePartitioning extends IRangePartitioning
{
	String getInterval();

	List<String> getTablespaces();
}
