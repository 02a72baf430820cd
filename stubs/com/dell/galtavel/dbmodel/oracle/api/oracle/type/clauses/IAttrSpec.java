// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;

public interface IAttrSpec
{
	String getAttribute();

	IEnumClause<AttrTypeModeEnum> getAttrTypeMode();

	IDataType getDataType();

	ISqljObjectTypeAttr getSqljObjectTypeAttr();
}
