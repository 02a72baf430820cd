/*
 * Builds the Oracle type text for a column or attribute data type, through one shared instance. A
 * REF prefix comes first when the type is a reference. A type owned by a container is written by
 * name, and a user SQL type by its generating name. For any other type, the type helper's catalog
 * entry decides which of the model's length fields counts as the size. Size and scale are then
 * normalized, and the catalog name, split at "#", is assembled with bracketed values into a nested
 * builder.
 */
package galtavel.generator.oracle.clauses;

import com.dell.toad.common.util.collection.ListUtil;
import com.dell.galtavel.dbmodel.api.dataType.CharUsed;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;
import com.dell.galtavel.model.type.DbDataType;
import com.dell.galtavel.model.type.IUserSqlDataType;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class DataTypeGenerator extends AbstractOraGenerator implements IScriptGenerator<IDataType, IGeneratorSettings>
{
	private static DataTypeGenerator instance = new DataTypeGenerator();

	public static DataTypeGenerator getInstance()
	{
		return instance;
	}

	private DataTypeGenerator()
	{
	}

	@Override
	public ScriptBuilder getScript(IDataType dataType, IGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder();
		if (dataType.isRefType())
		{
			builder.append("REF", dataType.isRefType());
		}

		// Types with a container get only their name, optionally qualified by the container's
		// name, with no size or scale, and the method returns early.
		if (dataType.getContainer() != null)
		{
			if (settings.generateParentName())
			{
				builder.appendName(dataType.getContainer().getName(), dataType.getName());
			}
			else
			{
				builder.appendName(dataType.getName());
			}
			return builder;
		}

		// Everything below relies on this lookup returning a catalog entry for the type's name.
		DbDataType type = getTypeHelper().getType(dataType.getName());

		if (type instanceof IUserSqlDataType)
		{
			builder.append(type.getSqlGeneratingName(), dataType.getName());

			return builder;
		}

		Long size = null;
		switch (type.getType())
		{
		case BIT:
		case TEXT:
			size = dataType.getCharacterLength();
			break;
		case DATE_AND_TIME:
		case INTERVAL:
		case NUMERIC:
			size = dataType.getPrecision();
			break;
		default:
			size = dataType.getSize();
		}

		Long scale = dataType.getScale();
		// A size of 0 with a scale of 0 is treated as no length, so both are dropped and no
		// brackets are written.
		if ((size != null) && (size == 0) && (scale != null) && (scale == 0))
		{
			size = null;
			scale = null;
		}
		// A zero scale next to a real size is dropped, so a NUMERIC with size 10 and scale 0 gives
		// (10) rather than (10,0). INTERVAL keeps its zero scale, and size -1 (printed as *) does
		// not trigger this.
		if ((size != null) && (size != -1) && (scale != null) && (scale == 0) && (type.getType() != DbDataType.Category.INTERVAL))
		{
			scale = null;
		}
		// Each "#" in the catalog name marks a point where a bracketed value is inserted between
		// keyword parts.
		String[] typeParts = type.getSqlGeneratingName().split("#");

		OraScriptBuilder b = new OraScriptBuilder();
		// With exactly two parts and both size and scale supported, the size is bracketed after
		// the first part and the scale after the second.
		if ((typeParts.length == 2) && type.getHasSize() && type.getHasScale())
		{
			b.appendKeyword(typeParts[0]);

			if (size != null)
			{
				String sizeVal = (size == -1) ? "*" : size.toString();
				b.appendInBrackets(sizeVal, size);
			}
			else
			{
				// When the size was normalized away, the raw model value is still passed to
				// appendEmpty instead of being printed.
				if (dataType.getSize() != null)
				{
					b.appendEmpty(dataType.getSize());
				}
			}
			b.appendKeyword(typeParts[1]);

			if (scale != null)
			{
				String scaleVal = (scale == -1) ? "*" : scale.toString();
				b.appendInBrackets(scaleVal, scale);
			}
			else
			{
				if (dataType.getScale() != null)
				{
					b.appendEmpty(dataType.getScale());
				}
			}
		}
		else if ((typeParts.length > 0) && type.getHasSize())
		{
			// Size-only types, or names without exactly two parts, get the size and an optional
			// comma-separated scale in one pair of brackets after the first part.
			if (typeParts.length == 1)
			{
				b.append(typeParts[0], dataType.getName());
			}
			else
			{
				b.appendKeyword(typeParts[0]);
			}

			if (size != null)
			{
				String sizeVal = (size == -1) ? "*" : size.toString();
				b.appendLeftBracket();
				b.append(sizeVal, size);

				// The scale joins the brackets only when the catalog says the type has one.
				// Otherwise the char-used qualifier may be written inside the brackets in its
				// place.
				if ((scale != null) && type.getHasScale())
				{
					b.appendComma();
					String scaleVal = (scale == -1) ? "*" : scale.toString();
					b.append(scaleVal, scale);
				}
				else
				{
					if (dataType.getScale() != null)
					{
						b.appendEmpty(dataType.getScale());

						addCharUsed(dataType, b, settings);
					}
					else
					{
						addCharUsed(dataType, b, settings);
					}
				}
				b.appendRightBracket();
			}
			else
			{
				if (dataType.getSize() != null)
				{
					b.appendEmpty(dataType.getSize());
				}
			}

			// The remaining parts follow the brackets, each after a space.
			for (int i = 1; i < typeParts.length; i++)
			{
				b.appendSpace();
				b.appendKeyword(typeParts[i]);
			}
		}
		else if ((typeParts.length > 0) && type.getHasScale())
		{
			if (typeParts.length == 1)
			{
				b.append(typeParts[0], dataType.getName());
			}
			else
			{
				b.appendKeyword(typeParts[0]);
			}

			if (scale != null)
			{
				String scaleVal = (scale == -1) ? "*" : scale.toString();
				b.appendLeftBracket();
				b.append(scaleVal, scale);
				b.appendRightBracket();
			}
			else
			{
				if (dataType.getScale() != null)
				{
					b.appendEmpty(dataType.getScale());
				}
			}
			for (int i = 1; i < typeParts.length; i++)
			{
				b.appendSpace();
				b.appendKeyword(typeParts[i]);
			}
		}
		else
		{
			// Types with neither size nor scale are written as their parts joined by spaces.
			b.append(ListUtil.toString(" ", typeParts), dataType.getName());
		}
		if (typeParts.length > 1)
		{
			builder.append(b, dataType.getName());
		}
		else
		{
			builder.append(b);
		}
		return builder;
	}

	/**
	 * Writes the model's char-used qualifier only when it is present. A CHAR value is always
	 * appended; any other value is appended only when generateAll is on, and otherwise goes to
	 * appendEmpty.
	 */
	private void addCharUsed(IDataType dataType, OraScriptBuilder b, IGeneratorSettings settings)
	{
		if (dataType.getCharUsed() != null)
		{
			if ((dataType.getCharUsed().getEnum() != CharUsed.CharUsedEnum.CHAR) && (!settings.generateAll()))
			{
				b.appendEmpty(dataType.getCharUsed());
			}
			else
			{
				b.append(dataType.getCharUsed());
			}
		}
	}

}
