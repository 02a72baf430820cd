// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.InvokerRights;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.Final;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IAttrElementSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.ISqljObjectType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.Instantiable;

public interface IOraObjectType extends IOraType
{
	InvokerRights getInvokeRightsClause();

	String getSupertypeName();

	String getSupertypeOwnerName();

	ISqljObjectType getSqljObjectType();

	IAttrElementSpec getAttrElementSpec();

	Final getFinal();

	Instantiable getInstantiable();
}
