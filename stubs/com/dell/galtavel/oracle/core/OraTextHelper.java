// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.oracle.core;

import com.dell.galtavel.model.AbstractTextHelper;

/** Oracle's text rules. */
public class OraTextHelper extends AbstractTextHelper
{
	private static final OraTextHelper instance = new OraTextHelper();

	public static OraTextHelper getInstance()
	{
		return instance;
	}

	/** A plain identifier is written as is, any other name in double quotes. */
	@Override
	public String quoteName(String name)
	{
		return name.matches("[A-Z][A-Z0-9_$#]*") ? name : "\"" + name + "\"";
	}
}
