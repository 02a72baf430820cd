// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.api;

/** A keyword of a script: its name and its text. */
public class KeyWord
{
	private final String text;

	public KeyWord(String name, String text)
	{
		this.text = text;
	}

	public String getText()
	{
		return text;
	}
}
