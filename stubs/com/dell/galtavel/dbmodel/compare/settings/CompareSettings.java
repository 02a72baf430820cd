// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.compare.settings;

/** The caller's compare settings. */
public interface CompareSettings
{
	boolean getIgnoreComments();
}
