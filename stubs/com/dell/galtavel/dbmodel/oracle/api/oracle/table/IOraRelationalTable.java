// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IGlobalTemporary;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPhysicalProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRelationalPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITableProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.OnCommit;

public interface IOraRelationalTable<C, K> extends IOraTable<C, K>, IGlobalTemporary
{
	IRelationalPropertiesClause getRelationalProperties();

	OnCommit getOnCommit();

	IPhysicalProperties getPhysicalProperties();

	ITableProperties getTableProperties();
}
