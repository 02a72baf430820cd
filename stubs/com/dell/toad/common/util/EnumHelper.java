// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.toad.common.util;

public final class EnumHelper
{
	private EnumHelper()
	{
	}

	/**
	 * The constant's keyword: its name, '_' written as a space; a constant that declares its own toString() (a
	 * keyword with a real '_', as CURRENT_USER) gives that instead.
	 */
	public static String enumToString(Enum<?> value)
	{
		if (value.getClass() != value.getDeclaringClass())
			return value.toString();
		return value.name().replace('_', ' ');
	}
}
