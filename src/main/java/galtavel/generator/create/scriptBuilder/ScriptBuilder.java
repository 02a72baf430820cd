package galtavel.generator.create.scriptBuilder;

import com.dell.galtavel.dbmodel.api.KeyWord;
import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;
import com.dell.galtavel.model.AbstractTextHelper;
import com.dell.toad.common.util.EnumHelper;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.IScriptGeneratorWithPrefix;
import galtavel.generator.create.exceptions.ValueMissingException;

/**
 * Holds the text of a script; toString() gives it.
 * <p>
 * Words are separated by one space, none after an opening bracket or a dot, none before a closing bracket, a
 * comma or a semicolon (nor a line end). Punctuation (comma, semicolon, dot, colon, single brackets) is written
 * without a space before it.
 * A value is written as its text: a clause or an enum as its keyword ('_' standing for a space), a builder as its
 * script. Null values and empty texts write nothing, and a prefix or suffix is written only with its value.
 * A model object given beside a text only names what the text stands for: it writes nothing.
 */
public abstract class ScriptBuilder
{
	/**
	 * The text written so far. Every append works on its end: it trims whitespace, checks the last
	 * character or looks for a trailing semicolon.
	 */
	private final StringBuilder script = new StringBuilder();
	/**
	 * When false, words are joined without a space. Whitespace is still removed before a closing
	 * bracket, comma or semicolon.
	 */
	private boolean automaticSpaceInsert = true;

	public ScriptBuilder()
	{
	}

	/**
	 * A null or empty value writes nothing, as with append.
	 */
	public ScriptBuilder(String value)
	{
		append(value);
	}

	public abstract AbstractTextHelper getTextHelper();

	/**
	 * Dates are the only values whose text depends on the subclass; text() hands them here.
	 */
	protected abstract String getDateScript(Date date);

	public void setAutomaticSpaceInsert(boolean automaticSpaceInsert)
	{
		this.automaticSpaceInsert = automaticSpaceInsert;
	}

	/**
	 * A script of only spaces or line ends counts as empty.
	 */
	public boolean isEmpty()
	{
		return script.toString().trim().isEmpty();
	}

	public String getScript()
	{
		return script.toString();
	}

	@Override
	public String toString()
	{
		return getScript();
	}

	/**
	 * Every append goes through here, so the spacing rules live only here. Leading line ends are
	 * dropped first, so a text of only line ends becomes empty and writes nothing.
	 */
	private ScriptBuilder write(String text, boolean space)
	{
		// No blank line inside a statement: "A\n" plus "\nB" gives "A\nB". After "A;\n" the line
		// end is kept.
		if (text != null && text.startsWith("\n") && endsWithNewLine())
			text = text.replaceFirst("^\n+", "");
		if (text == null || text.isEmpty())
			return this;
		char first = text.charAt(0);
		// Closing punctuation pulls back onto the word before it, even across a line end: "A \n"
		// plus ")" gives "A)". This runs whether or not a space is asked for.
		if (first == ')' || first == ',' || first == ';')
			while (script.length() > 0 && Character.isWhitespace(script.charAt(script.length() - 1)))
				script.setLength(script.length() - 1);
		if (space && automaticSpaceInsert && script.length() > 0)
		{
			char last = script.charAt(script.length() - 1);
			// A space goes in only between two non-space characters, never after '(' or '.', never
			// before ')', ',' or ';'. So "T" plus "(" gives "T (", but "(" plus "A" gives "(A".
			if (!Character.isWhitespace(last) && last != '(' && last != '.' && !Character.isWhitespace(first)
					&& first != ')' && first != ',' && first != ';')
				script.append(' ');
		}
		script.append(text);
		return this;
	}

	/**
	 * Null stays null so that callers write nothing, prefix included.
	 */
	private String text(Object value)
	{
		if (value == null)
			return null;
		if (value instanceof ScriptBuilder)
			return ((ScriptBuilder) value).getScript();
		// A clause writes its enum's text, reached by the same rules.
		if (value instanceof IEnumClause)
			return text(((IEnumClause<?>) value).getEnum());
		if (value instanceof Enum)
			return EnumHelper.enumToString((Enum<?>) value);
		if (value instanceof Date)
			return getDateScript((Date) value);
		return value.toString();
	}

	/**
	 * Joins the parts with ", ", dropping null and empty parts. Example: "A", null, "", "B" gives
	 * "A, B", or "(A, B)" in brackets. Returns null when nothing is left, so neither empty
	 * brackets nor a prefix get written.
	 */
	private String list(Collection<String> parts, boolean inBrackets)
	{
		StringBuilder b = new StringBuilder();
		for (String part : parts)
		{
			if (part == null || part.isEmpty())
				continue;
			if (b.length() > 0)
				b.append(", ");
			b.append(part);
		}
		if (b.length() == 0)
			return null;
		return inBrackets ? "(" + b + ")" : b.toString();
	}

	/**
	 * Null parts are dropped: (null, "EMP") gives EMP. If all are null the result is "", which
	 * writes nothing.
	 */
	private String name(String... names)
	{
		StringBuilder b = new StringBuilder();
		for (String name : names)
		{
			if (name == null)
				continue;
			if (b.length() > 0)
				b.append('.');
			b.append(getTextHelper().quoteName(name));
		}
		return b.toString();
	}

	/**
	 * A null name becomes "" here, which list() then drops.
	 */
	private List<String> names(Collection<String> names)
	{
		List<String> parts = new ArrayList<String>();
		for (String name : names)
			parts.add(name(name));
		return parts;
	}

	private List<String> texts(Collection<?> values)
	{
		List<String> parts = new ArrayList<String>();
		for (Object value : values)
			parts.add(text(value));
		return parts;
	}

	/**
	 * Null values are skipped before the generator is called.
	 */
	@SuppressWarnings("unchecked")
	private <T, S> List<String> scripts(IScriptGenerator<T, S> generator, S settings, Collection<?> values)
			throws ValueMissingException
	{
		List<String> parts = new ArrayList<String>();
		for (Object value : values)
			if (value != null)
				parts.add(text(generator.getScript((T) value, settings)));
		return parts;
	}

	/**
	 * A null array reads as empty, so the list writes nothing.
	 */
	private static <T> Collection<T> asList(T[] values)
	{
		return values == null ? new ArrayList<T>() : java.util.Arrays.asList(values);
	}

	public ScriptBuilder append(Object value)
	{
		return write(text(value), true);
	}

	/** Appends the value; the model object only names what the value stands for. */
	public ScriptBuilder append(Object value, Object modelObject)
	{
		return append(value);
	}

	/**
	 * A null value is never handed to the generator.
	 */
	public <T, S> ScriptBuilder append(T value, IScriptGenerator<T, S> generator, S settings)
			throws ValueMissingException
	{
		if (value == null)
			return this;
		return append(generator.getScript(value, settings));
	}

	/** Writes nothing: the model object stands for a default that the script leaves out. */
	public ScriptBuilder appendEmpty(Object modelObject)
	{
		return this;
	}

	public ScriptBuilder appendKeyword(String keyword)
	{
		return write(keyword, true);
	}

	public ScriptBuilder appendUniqueKeyword(KeyWord keyword)
	{
		return appendKeyword(keyword.getText());
	}

	public ScriptBuilder appendEnumKeyword(Enum<?> value)
	{
		return append(value);
	}

	/** Writes the value directly after the preceding text, as a size unit after its number. */
	public ScriptBuilder appendEnumAsSuffix(Object value)
	{
		return write(text(value), false);
	}

	public ScriptBuilder appendSuffix(String suffix, boolean withSpace)
	{
		return write(suffix, withSpace);
	}

	public ScriptBuilder appendWithoutSpace(String text)
	{
		return write(text, false);
	}

	public ScriptBuilder appendWithPrefix(String prefix, Object value)
	{
		String text = text(value);
		if (text == null || text.isEmpty())
			return this;
		// The prefix is written only once the value is known to have text.
		return appendKeyword(prefix).write(text, true);
	}

	public <T, S> ScriptBuilder appendWithPrefix(String prefix, T value, IScriptGenerator<T, S> generator, S settings)
			throws ValueMissingException
	{
		if (value == null)
			return this;
		// Such a generator places the prefix itself, inside its script.
		if (generator instanceof IScriptGeneratorWithPrefix)
			return append(((IScriptGeneratorWithPrefix<T, S>) generator).getScript(prefix, value, settings));
		return appendWithPrefix(prefix, generator.getScript(value, settings));
	}

	public ScriptBuilder appendWithSuffix(Object value, String suffix)
	{
		String text = text(value);
		if (text == null || text.isEmpty())
			return this;
		return write(text, true).appendKeyword(suffix);
	}

	public ScriptBuilder appendWithPrefixAndSuffix(String prefix, Object value, String suffix)
	{
		String text = text(value);
		if (text == null || text.isEmpty())
			return this;
		return appendKeyword(prefix).write(text, true).appendKeyword(suffix);
	}

	public ScriptBuilder appendBooleanTrue(String text, Boolean value)
	{
		return Boolean.TRUE.equals(value) ? appendKeyword(text) : this;
	}

	public ScriptBuilder appendBooleanTrueWithoutSpace(String text, Boolean value)
	{
		return Boolean.TRUE.equals(value) ? write(text, false) : this;
	}

	public ScriptBuilder appendBooleanFalse(String text, Boolean value)
	{
		return Boolean.FALSE.equals(value) ? appendKeyword(text) : this;
	}

	/** Appends a qualified name: the given parts, nulls left out, each quoted as needed, joined by dots. */
	public ScriptBuilder appendName(String... names)
	{
		return write(name(names), true);
	}

	public ScriptBuilder appendNameWithPrefix(String prefix, String name)
	{
		if (name == null)
			return this;
		return appendKeyword(prefix).appendName(name);
	}

	public ScriptBuilder appendNameWithPrefixAndSuffix(String prefix, String name, String suffix)
	{
		if (name == null)
			return this;
		return appendKeyword(prefix).appendName(name).appendKeyword(suffix);
	}

	public ScriptBuilder appendNameInBrackets(String... names)
	{
		return write(list(names(asList(names)), true), true);
	}

	public ScriptBuilder appendNameList(boolean inBrackets, String... names)
	{
		return appendNameList(inBrackets, asList(names));
	}

	public ScriptBuilder appendNameList(boolean inBrackets, Collection<String> names)
	{
		if (names == null)
			return this;
		return write(list(names(names), inBrackets), true);
	}

	public ScriptBuilder appendNameListWithPrefix(String prefix, boolean inBrackets, String... names)
	{
		return appendNameListWithPrefix(prefix, inBrackets, asList(names));
	}

	public ScriptBuilder appendNameListWithPrefix(String prefix, boolean inBrackets, Collection<String> names)
	{
		if (names == null)
			return this;
		String text = list(names(names), inBrackets);
		if (text == null)
			return this;
		return appendKeyword(prefix).write(text, true);
	}

	public ScriptBuilder appendList(boolean inBrackets, Object... values)
	{
		return write(list(texts(asList(values)), inBrackets), true);
	}

	public ScriptBuilder appendList(boolean inBrackets, Collection<?> values)
	{
		if (values == null)
			return this;
		return write(list(texts(values), inBrackets), true);
	}

	public ScriptBuilder appendListWithPrefix(String prefix, boolean inBrackets, Object... values)
	{
		String text = list(texts(asList(values)), inBrackets);
		if (text == null)
			return this;
		return appendKeyword(prefix).write(text, true);
	}

	public <T, S> ScriptBuilder appendList(boolean inBrackets, IScriptGenerator<T, S> generator, S settings,
			Object[] values) throws ValueMissingException
	{
		return write(list(scripts(generator, settings, asList(values)), inBrackets), true);
	}

	public <T, S> ScriptBuilder appendList(boolean inBrackets, IScriptGenerator<T, S> generator, S settings,
			Collection<? extends T> values) throws ValueMissingException
	{
		if (values == null)
			return this;
		return write(list(scripts(generator, settings, values), inBrackets), true);
	}

	/**
	 * Spaced from the word before: "NUMBER" then "X" gives "NUMBER (X)".
	 */
	public ScriptBuilder appendInBrackets(Object value)
	{
		String text = text(value);
		if (text == null || text.isEmpty())
			return this;
		return write("(" + text + ")", true);
	}

	/** Writes the value in brackets directly after the preceding word, as a size after its data type. */
	public ScriptBuilder appendInBrackets(Object value, Object modelObject)
	{
		String text = text(value);
		if (text == null || text.isEmpty())
			return this;
		// Unlike appendInBrackets(Object), the bracket attaches: "NUMBER" then 10 gives
		// "NUMBER(10)".
		return appendLeftBracket().write(text, false).appendRightBracket();
	}

	public <T, S> ScriptBuilder appendInBrackets(T value, IScriptGenerator<T, S> generator, S settings)
			throws ValueMissingException
	{
		if (value == null)
			return this;
		return appendInBrackets(generator.getScript(value, settings));
	}

	public ScriptBuilder appendInBracketsWithPrefix(String prefix, Object value)
	{
		String text = text(value);
		if (text == null || text.isEmpty())
			return this;
		return appendKeyword(prefix).appendInBrackets(text);
	}

	public ScriptBuilder appendInBracketsWithPrefix(String prefix, Object value, Object modelObject)
	{
		return appendInBracketsWithPrefix(prefix, value);
	}

	/** Writes the value in double quotes. */
	public ScriptBuilder appendInQuotes(Object value)
	{
		// Only null is skipped: an empty text still writes a pair of double quotes.
		String text = text(value);
		if (text == null)
			return this;
		return write("\"" + text + "\"", true);
	}

	/** Writes a string literal: in single quotes, a quote inside doubled. */
	public ScriptBuilder appendLiteral(String value)
	{
		if (value == null)
			return this;
		// Example: it's becomes 'it''s'. An empty string still writes ''.
		return write("'" + value.replace("'", "''") + "'", true);
	}

	public ScriptBuilder appendLiteralWithPrefix(String prefix, String value)
	{
		if (value == null)
			return this;
		return appendKeyword(prefix).appendLiteral(value);
	}

	/** Whether the script ends with a new line inside a statement: one not right after a semicolon. */
	private boolean endsWithNewLine()
	{
		// Examples: "A\n" gives true, "A;\n" gives false, an empty script gives false, and a
		// script of only line ends gives true.
		int end = script.length();
		while (end > 0 && script.charAt(end - 1) == '\n')
			end--;
		return end < script.length() && (end == 0 || script.charAt(end - 1) != ';');
	}

	/**
	 * Starts a new line, unless one was just started inside the statement: no blank line inside a statement, but
	 * one may follow a statement's semicolon.
	 */
	public ScriptBuilder appendNewLine()
	{
		if (!endsWithNewLine())
			script.append('\n');
		return this;
	}

	public ScriptBuilder appendSpace()
	{
		// Only a space counts here, so a space is still added after a line end.
		if (script.length() > 0 && script.charAt(script.length() - 1) != ' ')
			script.append(' ');
		return this;
	}

	/** Ends the statement: a semicolon, unless the script already ends with one. */
	public ScriptBuilder appendSemicolon()
	{
		// Trimmed so that a semicolon followed by a line end or space is still found; calling this
		// twice writes one semicolon. An empty script gets ";".
		String end = script.toString().trim();
		return end.endsWith(";") ? this : write(";", false);
	}

	public ScriptBuilder appendComma()
	{
		return write(",", false);
	}

	public ScriptBuilder appendDot()
	{
		return write(".", false);
	}

	public ScriptBuilder appendColon()
	{
		return write(":", false);
	}

	/**
	 * Written with no space before it, so it attaches to a type name. appendKeyword("(") gives a
	 * spaced bracket.
	 */
	public ScriptBuilder appendLeftBracket()
	{
		return write("(", false);
	}

	public ScriptBuilder appendRightBracket()
	{
		return write(")", false);
	}
}
