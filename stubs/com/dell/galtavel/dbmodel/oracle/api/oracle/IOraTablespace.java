// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IExtentManagmentClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.SegmentManagement;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.filespecification.IDatafileTempfileSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.tablespace.IDefaultClause;

public interface IOraTablespace extends IOraObject
{
	Boolean isTemporary();

	Boolean isUndo();

	IDatafileTempfileSpec[] getDatafiles();

	IDefaultClause getDefaultClause();

	IExtentManagmentClause getExtentManagementClause();

	SegmentManagement getSegmentManagement();
}
