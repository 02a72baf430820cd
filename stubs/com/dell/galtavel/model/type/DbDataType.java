// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.model.type;

/** A data type of a database system. */
public class DbDataType
{
	public enum Category
	{
		BIT, TEXT, NUMERIC, DATE_AND_TIME, INTERVAL, BINARY, OTHER
	}

	private final Category type;
	private final String sqlGeneratingName;
	private final boolean hasSize;
	private final boolean hasScale;

	/**
	 * @param sqlGeneratingName the name as a script writes it, '#' where the size goes
	 */
	public DbDataType(Category type, String sqlGeneratingName, boolean hasSize, boolean hasScale)
	{
		this.type = type;
		this.sqlGeneratingName = sqlGeneratingName;
		this.hasSize = hasSize;
		this.hasScale = hasScale;
	}

	public Category getType()
	{
		return type;
	}

	public String getSqlGeneratingName()
	{
		return sqlGeneratingName;
	}

	public boolean getHasSize()
	{
		return hasSize;
	}

	public boolean getHasScale()
	{
		return hasScale;
	}
}
