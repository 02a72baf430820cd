// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.model;

/** The text rules of a database system. */
public abstract class AbstractTextHelper
{
	/** The name as a script writes it. */
	public abstract String quoteName(String name);
}
