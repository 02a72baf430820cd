// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.clauses;

public interface IWithClause
{
	Boolean withObjectId();

	Boolean withPrimaryKey();

	Boolean withRowid();

	Boolean withSequence();

	String[] getColumns();

	NewValues getNewValues();
}
