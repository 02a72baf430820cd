// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Monitoring;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITableProperties;

public interface IOra9TableProperties extends ITableProperties
{
	Monitoring getMonitoring();
}
