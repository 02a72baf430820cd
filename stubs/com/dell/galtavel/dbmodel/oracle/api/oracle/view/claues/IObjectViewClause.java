// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues;

public interface IObjectViewClause extends IViewClause
{
	String getTypeName();

	String getTypeOwnerName();

	String getSuperViewName();

	String getSuperViewOwnerName();

	String[] getAttributes();
}
