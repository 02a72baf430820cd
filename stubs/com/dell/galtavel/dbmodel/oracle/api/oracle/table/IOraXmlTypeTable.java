// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IXmlSchemaSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IXmlTypeStorage;

public interface IOraXmlTypeTable extends IOraTable<IOraColumn, IOraConstraint>
{
	IXmlTypeStorage getXmlTypeStorage();

	IXmlSchemaSpec getXmlSchemaSpec();
}
