/*
 * Writes a CREATE TYPE specification for an object type. The source is either the stored original
 * text, used when the type is invalid or settings ask for it, or a generated header. The header
 * covers name, optional OID, invoker rights, either UNDER a supertype or AS/IS OBJECT, an optional
 * SQLJ part, the bracketed attribute list, and the FINAL and INSTANTIABLE modifiers.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraObjectType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.Final;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.Instantiable;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;
import galtavel.generator.oracle9.clauses.type.AttrElementSpecGenerator;
import galtavel.generator.oracle9.clauses.type.SqljObjectTypeGenerator;

public class OraCreateObjectTypeGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraObjectType, IOraTypeGenerationSettings>
{
	private static OraCreateObjectTypeGenerator instance = new OraCreateObjectTypeGenerator();
	
	public static synchronized OraCreateObjectTypeGenerator getInstance()
	{
		return instance;
	}
	
	private OraCreateObjectTypeGenerator(){}
	
	@Override
	public ScriptBuilder getScript(IOraObjectType type, IOraTypeGenerationSettings settings) throws ValueMissingException
	{
		ScriptBuilder builder = new OraScriptBuilder("CREATE");
		
		if (settings.generateOrReplace())
			builder.appendKeyword("OR REPLACE");

		if (type instanceof IEditionable)
			builder.append(((IEditionable<?>)type).getEditionable());
		
		// An invalid type always falls back to its stored source, and the source is required only
		// on the showOriginalSource path.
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
		
		if (type.getObjectIdentifier() != null)
			builder.appendLiteralWithPrefix("OID", type.getObjectIdentifier());
		
		// The invoker rights clause is passed to the base-class helper without a null check here
		// and sits between OID and the UNDER or AS OBJECT part.
		this.addInvokersRight(builder, type.getInvokeRightsClause(), settings);
		
		// A subtype gets UNDER and its supertype name and no AS/IS OBJECT, while a root type gets
		// AS or IS from settings followed by OBJECT.
		if (type.getSupertypeName() != null)
		{
			builder.appendKeyword("UNDER");
			
			this.addNameClause(builder, settings, type.getSupertypeName(), type.getSupertypeOwnerName());
		}
		else
			builder.appendEnumKeyword(settings.getAsOrIs()).append("OBJECT");

		if (type.getSqljObjectType() != null)
			builder.append(type.getSqljObjectType(), SqljObjectTypeGenerator.getInstance(), settings);
		
		if (type.getAttrElementSpec() != null)
			builder.appendInBrackets(type.getAttrElementSpec(), AttrElementSpecGenerator.getInstance(), settings);

		// By default only NOT FINAL is written. FINAL appears only when generateAll is set, so a
		// FINAL type with generateAll false adds nothing.
		if (type.getFinal() != null && (type.getFinal().getEnum() == Final.FinalEnum.NOT_FINAL || settings.generateAll()))
			builder.append(type.getFinal());

		// The same rule applies to instantiability: NOT INSTANTIABLE is always written, and
		// INSTANTIABLE only when generateAll is set.
		if (type.getInstantiable() != null &&(type.getInstantiable().getEnum() == Instantiable.InstantiableEnum.NOT_INSTANTIABLE || settings.generateAll()))
			builder.append(type.getInstantiable());
		
		return builder.appendSemicolon();
	}
}
