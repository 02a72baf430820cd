/*
 * Writes a CREATE TYPE statement for a nested table type. When the type is invalid or settings ask
 * for it, the stored original source is written in place of a generated definition. OR REPLACE and
 * the editionable part come first on both paths, so they precede either the source or the TABLE OF
 * definition.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraNestedTableType;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.clauses.DataTypeGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;

public class OraCreateNestedTableTypeGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraNestedTableType, IOraTypeGenerationSettings>
{
	private static OraCreateNestedTableTypeGenerator instance = new OraCreateNestedTableTypeGenerator();
	
	public static synchronized OraCreateNestedTableTypeGenerator getInstance()
	{
		return instance;
	}
	
	private OraCreateNestedTableTypeGenerator(){}
		
	@Override
	public ScriptBuilder getScript(IOraNestedTableType type, IOraTypeGenerationSettings settings) throws ValueMissingException
	{
		ScriptBuilder builder = new OraScriptBuilder("CREATE");
		
		if (settings.generateOrReplace())
			builder.appendKeyword("OR REPLACE");

		if (type instanceof IEditionable)
			builder.append(((IEditionable<?>)type).getEditionable());
		
		// An invalid type is written from its stored source whatever the settings say, and only
		// the showOriginalSource path below requires that the source be present.
		if (!type.isValid())
		{
			this.addOriginalSource(type.getContainer().getName(), type.getOriginalSource(), builder, settings, "TYPE");
			return builder.appendSemicolon();
		}
		
		if (settings.showOriginalSource())
		{
			if (type.getOriginalSource() == null)
				throw new ValueMissingException("original source");
			
			this.addOriginalSource(type.getContainer().getName(), type.getOriginalSource(), builder, settings, "TYPE");
			return builder.appendSemicolon();
		}
		
		builder.appendKeyword("TYPE");
		this.addNameClause(type, builder, settings);
		
		// The OID literal is written only when the type carries an object identifier.
		if (type.getObjectIdentifier() != null)
			builder.appendLiteralWithPrefix("OID", type.getObjectIdentifier());
		
		// AS or IS comes from the settings rather than from the model, and the datatype is checked
		// only after these keywords have been appended.
		builder.appendEnumKeyword(settings.getAsOrIs());
		builder.appendKeyword("TABLE OF");
		if (type.getDataType() == null)
			throw new ValueMissingException("datatype");
		
		builder.append(type.getDataType(), DataTypeGenerator.getInstance(), settings);
		
		return builder.appendSemicolon();		
	}

}
