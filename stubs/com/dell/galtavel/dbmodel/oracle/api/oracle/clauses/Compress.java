// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface Compress extends IEnumClause<Compress.CompressEnum>
{
	Integer getCompressionValue();

	enum CompressEnum
	{
		COMPRESS, NOCOMPRESS
	}
}
