// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.toad.common.util;

public final class EnumHelper
{
	private EnumHelper()
	{
	}

	/** The constant's name, '_' written as a space. */
	public static String enumToString(Enum<?> value)
	{
		return value.name().replace('_', ' ');
	}
}
