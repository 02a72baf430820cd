// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.model;

import com.dell.galtavel.model.type.DbDataType;

/** The data types of a database system. */
public abstract class AbstractDataTypeHelper
{
	/** The type of that name; a name the system does not know is a user type. */
	public abstract DbDataType getType(String name);
}
