// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraXmlTypeTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IObjectPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IOidIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.OID;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IGlobalTemporary;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPhysicalProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITableProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.OnCommit;

public interface IOra10XmlTypeTable<C, K> extends IOraXmlTypeTable, IGlobalTemporary
{
	IObjectPropertiesClause<C, K> getObjectProperties();

	OnCommit getOnCommit();

	OID getOid();

	IOidIndexClause getOidIndexClause();

	IPhysicalProperties getPhysicalProperties();

	ITableProperties getTableProperties();
}
