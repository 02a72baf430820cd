// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISizeClause;

public interface IExtentManagmentClause
{
	ExtentManagement getExtentManagement();

	AllocationType getAllocationType();

	ISizeClause getLocalUniformSizeValue();

	interface ExtentManagement extends IEnumClause<ExtentManagement.ExtentManagementEnum>
	{
		enum ExtentManagementEnum
		{
			LOCAL, DICTIONARY
		}
	}

	interface AllocationType extends IEnumClause<AllocationType.AllocationTypeEnum>
	{
		enum AllocationTypeEnum
		{
			AUTOALLOCATE, UNIFORM
		}
	}
}
