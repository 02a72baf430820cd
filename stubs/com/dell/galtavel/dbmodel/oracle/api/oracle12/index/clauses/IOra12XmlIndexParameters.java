// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IXmlIndexParameters;

public interface IOra12XmlIndexParameters extends IXmlIndexParameters
{
	String getTablespace();
}
