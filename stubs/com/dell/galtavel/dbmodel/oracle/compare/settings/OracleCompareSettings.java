// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.compare.settings;

import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;

/** The caller's compare settings for Oracle. */
public interface OracleCompareSettings extends CompareSettings
{
	boolean getIgnoreStorageClause();

	boolean getIgnorePhysicalAttributes();

	boolean getIgnoreTablespaces();

	boolean getIgnorePartitions();

	boolean getIgnoreSystemObjects();
}
