// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPartitionLevelSubpartition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITablePartitionDescription;

public interface IOra9TablePartitionDescription extends ITablePartitionDescription
{
	IPartitionLevelSubpartition getPartionLevelSubpartion();
}
