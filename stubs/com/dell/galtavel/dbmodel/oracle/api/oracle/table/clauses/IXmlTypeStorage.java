// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILob;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobParameters;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.XmlTypeStorageType;

public interface IXmlTypeStorage
{
	XmlTypeStorageType getType();

	ILob getLobSegName();

	ILobParameters getLobParameters();
}
