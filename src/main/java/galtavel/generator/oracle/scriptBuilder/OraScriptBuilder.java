/*
 * Specializes ScriptBuilder with Oracle text and data-type helpers, and renders dates as Oracle
 * TO_DATE calls.
 */
package galtavel.generator.oracle.scriptBuilder;

import com.dell.galtavel.model.AbstractDataTypeHelper;
import com.dell.galtavel.oracle.core.OraDataTypeHelper;
import com.dell.galtavel.oracle.core.OraTextHelper;

import java.sql.Date;
import java.text.SimpleDateFormat;

import galtavel.generator.create.scriptBuilder.ScriptBuilder;

public class OraScriptBuilder extends ScriptBuilder
{

	public OraScriptBuilder()
	{
		super();
	}

	public OraScriptBuilder(String value)
	{
		super(value);
	}

	@Override
	public OraTextHelper getTextHelper()
	{
		return OraTextHelper.getInstance();
	}

	protected AbstractDataTypeHelper getTypeHelper()
	{
		return OraDataTypeHelper.getInstance();
	}

	protected String getDateScript(Date date)
	{
		// The Java pattern and the Oracle mask describe the same layout, since HH and HH24 are
		// both 24-hour hours and mm and MI are both minutes, so the text reads back as the same
		// date.
		SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss");
		return new StringBuilder("TO_DATE('").append(date_format.format(date)).append("', 'YYYY-MM-DD:HH24:MI:SS')")
				.toString();
	}

}
