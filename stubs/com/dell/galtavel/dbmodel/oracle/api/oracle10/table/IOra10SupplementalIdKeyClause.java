// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.table;

import java.util.List;

public interface IOra10SupplementalIdKeyClause extends IOra10SupplementalClause
{
	List<LogGroupType> getLogGroupType();

	enum LogGroupType
	{
		ALL, PRIMARY_KEY, UNIQUE, FOREIGN_KEY
	}
}
