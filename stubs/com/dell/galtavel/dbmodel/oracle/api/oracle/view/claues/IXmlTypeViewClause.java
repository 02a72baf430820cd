// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IXmlSchemaSpec;

public interface IXmlTypeViewClause extends IViewClause
{
	IXmlSchemaSpec getXmlSchemaSpec();

	String[] getExprs();
}
