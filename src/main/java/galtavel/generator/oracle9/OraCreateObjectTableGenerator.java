/*
 * Builds CREATE [GLOBAL TEMPORARY] TABLE name OF object type for an object table model. It then
 * appends substitution, object properties, ON COMMIT, OBJECT IDENTIFIER, the OID index, physical
 * properties and table properties in that order, followed by comments and a semicolon. The object
 * type name is required, and the other clauses are written only when present. ON COMMIT and OBJECT
 * IDENTIFIER are built in separate small builders and appended together with their model element.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraObjectTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IObjectPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.OID;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.CreateTableGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle9.clauses.ObjectPropertiesClauseGenerator;
import galtavel.generator.oracle9.clauses.ObjectTableSubstitutionGenerator;
import galtavel.generator.oracle9.clauses.OidIndexClauseGenerator;
import galtavel.generator.oracle9.clauses.PhysicalPropertiesGenerator;
import galtavel.generator.oracle9.clauses.TablePropertiesGenerator;

public class OraCreateObjectTableGenerator extends CreateTableGenerator implements IScriptGenerator<IOraObjectTable<IOraColumn, IOraConstraint>, IOraTableGenerationSettings>
{
	private static OraCreateObjectTableGenerator instance = new OraCreateObjectTableGenerator();
	
	public static synchronized OraCreateObjectTableGenerator getInstance()
	{
		return instance;
	}
	
	private OraCreateObjectTableGenerator(){}
	
	@Override
	public ScriptBuilder getScript(IOraObjectTable<IOraColumn, IOraConstraint> table, IOraTableGenerationSettings settings) throws ValueMissingException
	{
		// The builder starts empty, and CREATE is appended only after the object type name has
		// been checked.
		ScriptBuilder builder = new OraScriptBuilder();
		
		if (table.getObjectTypeName() == null)
			throw new ValueMissingException("object_type");
		
		builder.appendKeyword("CREATE");
		
		builder.appendBooleanTrue("GLOBAL TEMPORARY", table.isGlobalTemporary());
		builder.appendKeyword("TABLE");
		this.addNameClause(table, builder, settings);
		builder.appendKeyword("OF");
		this.addNameClause(builder, settings, table.getObjectTypeName(), table.getObjectTypeOwnerName());
		
		if (table.getObjectTableSubstitution() != null)
			builder.append(table.getObjectTableSubstitution(), ObjectTableSubstitutionGenerator.getInstance(), settings);
		
		IObjectPropertiesClause<IOraColumn, IOraConstraint> propeties = table.getObjectProperties();
		// Object properties are generated only when columns, at least one constraint or
		// supplemental logging is present. The output is bracketed only when the generator
		// produced text, so with columns null, zero constraints and no logging the section is
		// skipped entirely and no empty brackets appear.
		if (propeties != null && ( propeties.getColumns() != null || propeties.getConstraints().size() != 0 || propeties.getSupplementalLoggingProp() != null))
		{
			ScriptBuilder sb = ObjectPropertiesClauseGenerator.getInstance().getScript(table.getObjectProperties(), settings);
			
			if (!sb.isEmpty())
				builder.appendInBrackets(sb);
		}
		
		// ON COMMIT is accepted only on a global temporary table. On a regular table it throws
		// ValueMissingException naming GLOBAL TEMPORARY.
		if (table.getOnCommit() != null)
		{
			if (!table.isGlobalTemporary())
				throw new ValueMissingException("GLOBAL TEMPORARY");
			
			ScriptBuilder b = new OraScriptBuilder();
			// The keyword group ON COMMIT, the enum keyword and ROWS is built in its own builder
			// and appended together with the ON COMMIT model element.
			b.appendKeyword("ON COMMIT").appendEnumKeyword(table.getOnCommit().getEnum()).appendKeyword("ROWS");
			builder.append(b, table.getOnCommit());
		}
		
		if (table.getOid() != null)
		{

			ScriptBuilder b = new OraScriptBuilder();
			b.appendKeyword("OBJECT IDENTIFIER IS").appendEnumKeyword(table.getOid().getEnum());
			builder.append(b, table.getOid());
		}
		
		// The OID index clause is written only when no OID is given or the OID is system
		// generated, and for any other OID kind it is left out without error.
		if (table.getOidIndexClause()!=null && (table.getOid() == null || table.getOid().getEnum() == OID.OIDEnum.SYSTEM_GENERATED))
			builder.append(table.getOidIndexClause(), OidIndexClauseGenerator.getInstance(), settings);
		
		if (table.getPhysicalProperties() != null)
			builder.append(table.getPhysicalProperties(), PhysicalPropertiesGenerator.getInstance(), settings);
		
		if (table.getTableProperties() != null)
			builder.append(table.getTableProperties(), TablePropertiesGenerator.getInstance(), settings);
		
		this.addComments(table, settings, builder);
		
		return builder.appendSemicolon();
	}

}
