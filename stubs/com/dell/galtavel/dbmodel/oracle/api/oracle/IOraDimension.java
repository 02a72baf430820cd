// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle;

import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.IHierarchyClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.ILevelClause;

public interface IOraDimension extends IOraObject
{
	ILevelClause[] getLevelClauses();

	IHierarchyClause[] getHierarchyClauses();

	IAttributeClause[] getAttributeClauses();
}
