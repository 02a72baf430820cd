package galtavel.generator.create;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.model.AbstractDataTypeHelper;
import com.dell.galtavel.model.type.IUserSqlDataType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.settings.IGeneratedNameGeneratorSettings;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * Base of the generators: the names, types and sources that their scripts share.
 * An owner is written before a name only when the settings ask for parent names.
 */
public abstract class AbstractGenerator
{
	protected abstract AbstractDataTypeHelper getTypeHelper();

	/**
	 * Appends the name of the object, with its owner when the settings ask for it.
	 */
	protected void addNameClause(IOraObject object, ScriptBuilder builder, IGeneratorSettings settings)
	{
		addNameClause(builder, settings, object.getName(),
				object.getContainer() != null ? object.getContainer().getName() : null);
	}

	/**
	 * Appends OWNER.NAME, or NAME when the settings do not ask for parent names or the owner is not known.
	 */
	protected void addNameClause(ScriptBuilder builder, IGeneratorSettings settings, String name, String owner)
	{
		builder.appendName(settings.generateParentName() ? owner : null, name);
	}

	/**
	 * Appends OWNER.PARENT.NAME (a column of a table, say), the owner only when the settings ask for it.
	 */
	protected void addNameClause(ScriptBuilder builder, IGeneratorSettings settings, String name, String parent,
			String owner)
	{
		builder.appendName(settings.generateParentName() ? owner : null, parent, name);
	}

	protected void addNameClauseInBrackets(ScriptBuilder builder, IGeneratorSettings settings, String name,
			String owner)
	{
		builder.appendLeftBracket();
		addNameClause(builder, settings, name, owner);
		builder.appendRightBracket();
	}

	/**
	 * Appends the prefix and the constraint's name, unless the system generated that name and the settings leave
	 * such names out.
	 */
	protected void addGenereableName(String prefix, ScriptBuilder builder, IGeneratedNameGeneratorSettings settings,
			IOraConstraint constraint)
	{
		if (constraint.getName() != null && (!constraint.isGeneratedName() || settings.generateSystemGeneratedNames()))
			builder.appendNameWithPrefix(prefix, constraint.getName());
	}

	/**
	 * Appends a data type given by its name: a built-in type as its keyword, a user type as its name.
	 */
	protected void addTypeScript(ScriptBuilder builder, IGeneratorSettings settings, String typeName, String typeOwner)
	{
		if (typeName == null)
			return;
		if (getTypeHelper().getType(typeName) instanceof IUserSqlDataType)
			addNameClause(builder, settings, typeName, typeOwner);
		else
			builder.appendKeyword(typeName);
	}

	/**
	 * Appends the object's original source ("FUNCTION f ... END;"), its name after the object type with the owner
	 * when the settings ask for it.
	 */
	protected void addOriginalSource(String ownerName, String originalSource, ScriptBuilder builder,
			IGeneratorSettings settings, String objectType) throws ValueMissingException
	{
		if (originalSource == null)
			throw new ValueMissingException("original source");
		String source = originalSource.trim();
		Matcher start = Pattern.compile("(?i)^" + objectType.replace(" ", "\\s+") + "\\s+").matcher(source);
		if (settings.generateParentName() && ownerName != null && start.find())
		{
			builder.appendKeyword(objectType).appendName(ownerName).appendDot();
			builder.appendWithoutSpace(source.substring(start.end()));
		}
		else
		{
			builder.append(source);
		}
	}
}
