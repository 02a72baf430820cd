// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.tablespace;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IStorageClause;

public interface IDefaultClause
{
	Compress getDataSegmentCompression();

	IStorageClause getStorageClause();
}
