// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.toad.common.util.collection;

public final class ListUtil
{
	private ListUtil()
	{
	}

	/** The parts joined by the separator. */
	public static String toString(String separator, Object[] parts)
	{
		StringBuilder b = new StringBuilder();
		for (Object part : parts)
		{
			if (b.length() > 0)
				b.append(separator);
			b.append(part);
		}
		return b.toString();
	}
}
