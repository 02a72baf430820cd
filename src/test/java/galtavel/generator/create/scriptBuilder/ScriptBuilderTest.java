/*
 * Checks the spacing and null rules of ScriptBuilder through OraScriptBuilder by comparing whole
 * scripts, built by chained calls, with the exact text expected. Each chain starts from a builder
 * seeded with a first word through the constructor, which appends it like any other value.
 */
package galtavel.generator.create.scriptBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Direction;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.Deferrable;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;

class ScriptBuilderTest
{
	@Test
	void wordsAreSeparatedByOneSpaceAndPunctuationAttaches()
	{
		// Traced: "(" after T gets a space but A after it gets none, and the comma and ")" write
		// no space before themselves. The line break keeps TABLESPACE from getting a space, and
		// the second semicolon is skipped because the trimmed script already ends with one.
		ScriptBuilder b = new OraScriptBuilder("CREATE").appendKeyword("TABLE").appendName("T").appendKeyword("(")
				.appendKeyword("A").appendComma().appendKeyword("B").appendKeyword(")").appendNewLine()
				.appendKeyword("TABLESPACE").appendName("USERS").appendSemicolon().appendSemicolon();
		assertEquals("CREATE TABLE T (A, B)\nTABLESPACE USERS;", b.toString());

		// The one-argument appendInBrackets writes its bracket after a space, unlike
		// appendLeftBracket, so "(X)" is spaced off while "(10" is not.
		b = new OraScriptBuilder("NUMBER").appendLeftBracket().append("10", 10L).appendComma().append("2", 2L)
				.appendRightBracket().appendInBrackets("X");
		assertEquals("NUMBER(10, 2) (X)", b.toString());
	}

	@Test
	void namesAreQuotedUnlessPlainOracleIdentifiers()
	{
		// The expected text has the lower-case part and the part starting with a digit quoted, and
		// the rest left bare.
		assertEquals("HR.\"emp\".\"1X\".A$#_9", new OraScriptBuilder().appendName("HR", "emp", "1X", "A$#_9").toString());
		assertEquals("EMP", new OraScriptBuilder().appendName(null, "EMP").toString());
		assertEquals("(ID, \"Name\")", new OraScriptBuilder().appendNameList(true, Arrays.asList("ID", "Name")).toString());
		assertEquals("'it''s'", new OraScriptBuilder().appendLiteral("it's").toString());
	}

	@Test
	void listsAndValuesWriteTheirText()
	{
		Direction desc = Model.of(Direction.class, "enum", Direction.DirectionEnum.DESC);
		assertEquals("A DESC (1, 2) NOT DEFERRABLE", new OraScriptBuilder("A").append(desc).appendList(true, 1, 2)
				.append(Deferrable.DeferrableEnum.NOT_DEFERRABLE).toString());
	}

	@Test
	void missingValuesWriteNothingNotEvenTheirPrefix()
	{
		// Each call here gets a null, false, empty or model-only value, so none of them writes its
		// keyword or prefix.
		ScriptBuilder b = new OraScriptBuilder("X").appendWithPrefix("CACHE", null).appendWithSuffix(null, "PRUNING")
				.appendBooleanTrue("CYCLE", false).appendBooleanTrue("ORDER", null).appendBooleanFalse("NOT", null)
				.appendEmpty("BYTE").appendNameWithPrefix("TABLESPACE", null).appendList(true, new Object[0])
				.appendInBrackets(null, null);
		assertEquals("X", b.toString());
		assertEquals("X CACHE 20 NOT", new OraScriptBuilder("X").appendWithPrefix("CACHE", 20)
				.appendBooleanFalse("NOT", false).toString());
	}
}
