// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle;

public interface IDatabaseModelComment extends IOraObject
{
	String getComment();

	String getColumnName();

	ParentType getParentType();

	interface ParentType
	{
		String getGeneratorScript();
	}
}
