// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface XmlTypeStorageType extends IEnumClause<XmlTypeStorageType.XmlTypeStorageTypeEnum>
{
	enum XmlTypeStorageTypeEnum
	{
		OBJECT_RELATIONAL, CLOB, BINARY_XML
	}
}
