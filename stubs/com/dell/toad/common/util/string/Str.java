// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.toad.common.util.string;

public final class Str
{
	private Str()
	{
	}

	public static boolean isEmpty(String value)
	{
		return value == null || value.isEmpty();
	}
}
