// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle;

import com.dell.galtavel.dbmodel.api.IContainer;

/** An Oracle schema object. */
public interface IOraObject
{
	String getName();

	IContainer getContainer();
}
