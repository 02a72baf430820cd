/*
 * Checks the text DataTypeGenerator writes for a data type given as property name and value pairs,
 * under plain GeneratorSettings whose only choice is whether the owner is written. The
 * expectations fix when sizes appear in brackets, where they go inside multi-word type names, and
 * when a user type is quoted or qualified.
 */
package galtavel.generator.oracle.clauses;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.api.dataType.CharUsed;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;

import org.junit.jupiter.api.Test;

import galtavel.generator.settings.GeneratorSettings;

class DataTypeGeneratorTest
{
	private static String script(boolean generateParentName, Object... type) throws Exception
	{
		// The container argument of GeneratorSettings is null; the constructor keeps only the
		// flag.
		return DataTypeGenerator.getInstance().getScript(Model.of(IDataType.class, type), new GeneratorSettings(null, generateParentName)).toString();
	}

	@Test
	void sizeAndScale() throws Exception
	{
		assertEquals("NUMBER(10, 2)", script(false, "name", "NUMBER", "precision", 10L, "scale", 2L));
		// A scale of 0 after precision 10 is left out. Precision and scale both 0 leave no
		// brackets at all, and precision -1 is written as *.
		assertEquals("NUMBER(10)", script(false, "name", "NUMBER", "precision", 10L, "scale", 0L));
		assertEquals("NUMBER", script(false, "name", "NUMBER", "precision", 0L, "scale", 0L));
		assertEquals("NUMBER(*, 0)", script(false, "name", "NUMBER", "precision", -1L, "scale", 0L));
		assertEquals("RAW(16)", script(false, "name", "RAW", "size", 16L));
		// The precision goes after the first word of the type name. For INTERVAL the scale goes
		// after SECOND and is kept even when it is 0, unlike the scale of NUMBER.
		assertEquals("TIMESTAMP(6) WITH LOCAL TIME ZONE", script(false, "name", "TIMESTAMP WITH LOCAL TIME ZONE", "precision", 6L));
		assertEquals("INTERVAL DAY(2) TO SECOND(6)", script(false, "name", "INTERVAL DAY TO SECOND", "precision", 2L, "scale", 6L));
		assertEquals("INTERVAL DAY(3) TO SECOND(0)", script(false, "name", "INTERVAL DAY TO SECOND", "precision", 3L, "scale", 0L));
		assertEquals("DATE", script(false, "name", "DATE"));
	}

	@Test
	void charOrByteSemantics() throws Exception
	{
		assertEquals("NVARCHAR2(20)", script(false, "name", "NVARCHAR2", "characterLength", 20L));
		// Character semantics CHAR is written inside the brackets, while BYTE is left out just as
		// a missing value is.
		assertEquals("CHAR(1 CHAR)", script(false, "name", "CHAR", "characterLength", 1L, "charUsed", Model.of(CharUsed.class, "enum", CharUsed.CharUsedEnum.CHAR)));
		assertEquals("VARCHAR2(30)", script(false, "name", "VARCHAR2", "characterLength", 30L, "charUsed", Model.of(CharUsed.class, "enum", CharUsed.CharUsedEnum.BYTE)));
	}

	@Test
	void userTypes() throws Exception
	{
		// Without a container no owner is written, even when one is asked for. A mixed-case name
		// is quoted, and refType puts REF before the name.
		assertEquals("ADDRESS_T", script(true, "name", "ADDRESS_T"));
		IContainer hr = Model.of(IContainer.class, "name", "HR");
		assertEquals("HR.\"Address\"", script(true, "name", "Address", "container", hr));
		assertEquals("\"Address\"", script(false, "name", "Address", "container", hr));
		assertEquals("REF HR.EMP_T", script(true, "name", "EMP_T", "container", hr, "refType", true));
	}
}
