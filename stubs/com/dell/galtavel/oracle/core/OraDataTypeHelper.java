// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.oracle.core;

import com.dell.galtavel.model.AbstractDataTypeHelper;
import com.dell.galtavel.model.type.DbDataType;
import com.dell.galtavel.model.type.DbDataType.Category;
import com.dell.galtavel.model.type.IUserSqlDataType;

import java.util.HashMap;
import java.util.Map;

/** Oracle's built-in data types. */
public class OraDataTypeHelper extends AbstractDataTypeHelper
{
	private static final class UserType extends DbDataType implements IUserSqlDataType
	{
		UserType(String name)
		{
			super(Category.OTHER, name, false, false);
		}
	}

	private static final OraDataTypeHelper instance = new OraDataTypeHelper();

	private final Map<String, DbDataType> types = new HashMap<String, DbDataType>();

	public static OraDataTypeHelper getInstance()
	{
		return instance;
	}

	private OraDataTypeHelper()
	{
		add(Category.TEXT, "CHAR", true, false);
		add(Category.TEXT, "NCHAR", true, false);
		add(Category.TEXT, "VARCHAR2", true, false);
		add(Category.TEXT, "NVARCHAR2", true, false);
		add(Category.TEXT, "LONG", false, false);
		add(Category.TEXT, "CLOB", false, false);
		add(Category.TEXT, "NCLOB", false, false);
		add(Category.NUMERIC, "NUMBER", true, true);
		add(Category.NUMERIC, "FLOAT", true, false);
		add(Category.NUMERIC, "BINARY_FLOAT", false, false);
		add(Category.NUMERIC, "BINARY_DOUBLE", false, false);
		add(Category.DATE_AND_TIME, "DATE", false, false);
		add(Category.DATE_AND_TIME, "TIMESTAMP", true, false);
		add(Category.DATE_AND_TIME, "TIMESTAMP#WITH TIME ZONE", true, false);
		add(Category.DATE_AND_TIME, "TIMESTAMP#WITH LOCAL TIME ZONE", true, false);
		add(Category.INTERVAL, "INTERVAL YEAR#TO MONTH", true, false);
		add(Category.INTERVAL, "INTERVAL DAY#TO SECOND", true, true);
		add(Category.BINARY, "RAW", true, false);
		add(Category.BINARY, "LONG RAW", false, false);
		add(Category.BINARY, "BLOB", false, false);
		add(Category.BINARY, "BFILE", false, false);
		add(Category.OTHER, "ROWID", false, false);
		add(Category.OTHER, "UROWID", true, false);
	}

	private void add(Category category, String sqlGeneratingName, boolean hasSize, boolean hasScale)
	{
		types.put(sqlGeneratingName.replace('#', ' '),
				new DbDataType(category, sqlGeneratingName, hasSize, hasScale));
	}

	/** The type of that name, sizes in the name such as TIMESTAMP(6) left out; an unknown name is a user type. */
	@Override
	public DbDataType getType(String name)
	{
		DbDataType type = types.get(name.replaceAll("\\(\\s*\\d+\\s*\\)", "").trim().replaceAll("\\s+", " ").toUpperCase());
		return type != null ? type : new UserType(name);
	}
}
