/*
 * Builds a CREATE [GLOBAL TEMPORARY] TABLE name OF SYS.XMLTYPE statement for an XMLType table
 * model. XMLTYPE storage and the XMLSCHEMA spec apply to every model. IOra10XmlTypeTable adds
 * object properties, ON COMMIT, object identifier, OIDINDEX, physical properties and table
 * properties, and IOra11XmlTypeTable adds virtual columns. Each clause is either delegated to its
 * generator or built in a small builder and appended, with comments added last before the
 * semicolon.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraXmlTypeTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IObjectPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.OID;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IGlobalTemporary;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.IOra10Column;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.constraint.IOra10Constraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10XmlTypeTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.IOra11VirtualColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11XmlTypeTable;

import java.util.List;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.CreateTableGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle9.clauses.ObjectPropertiesClauseGenerator;
import galtavel.generator.oracle9.clauses.OidIndexClauseGenerator;
import galtavel.generator.oracle9.clauses.PhysicalPropertiesGenerator;
import galtavel.generator.oracle9.clauses.TablePropertiesGenerator;
import galtavel.generator.oracle9.clauses.XmlSchemaSpecGenerator;
import galtavel.generator.oracle9.clauses.XmlTypeStorageGenerator;

public class OraCreateXmlTypeTableGenerator extends CreateTableGenerator implements
	IScriptGenerator<IOraXmlTypeTable, IOraTableGenerationSettings> {

    /**
     * Reference to generator instance.
     */
    static private OraCreateXmlTypeTableGenerator instance = new OraCreateXmlTypeTableGenerator();

    /**
     * @return the one and only generator instance
     */
    synchronized static public OraCreateXmlTypeTableGenerator getInstance() {
	return instance;
    }

    private OraCreateXmlTypeTableGenerator() {
	// prevent instantiation
    }

    @Override
    public ScriptBuilder getScript(IOraXmlTypeTable table, IOraTableGenerationSettings settings) throws ValueMissingException {
	ScriptBuilder builder = new OraScriptBuilder("CREATE");

	if (table instanceof IOra10XmlTypeTable) {
	    // Only IOra10XmlTypeTable models carry the temporary flag, which is read through the
	    // IGlobalTemporary view of the same object.
	    builder.appendBooleanTrue("GLOBAL TEMPORARY", ((IGlobalTemporary) table).isGlobalTemporary());
	}

	builder.appendKeyword("TABLE");

	addNameClause(table, builder, settings);

	builder.appendKeyword("OF");
	// The table type is fixed: owner SYS and name XMLTYPE, written as a qualified name clause.
	addNameClause(builder, settings, "XMLTYPE", "SYS"); // NLS

	// OBJECT
	if (table instanceof IOra10XmlTypeTable) {
	    IObjectPropertiesClause<IOraColumn, IOraConstraint> propeties = ((IOra10XmlTypeTable) table).getObjectProperties();
	    if (propeties != null) {
		// The properties clause is rendered into a separate builder only to test whether it is
		// empty. A non-empty clause is then rendered a second time into the main builder, so the
		// generator runs twice.
		ScriptBuilder sb = ObjectPropertiesClauseGenerator.getInstance().getScript(propeties, settings);
		if (!sb.isEmpty()) {
		    // don't generate empty brackets ()
		    builder.appendInBrackets(propeties, ObjectPropertiesClauseGenerator.getInstance(), settings);
		}

	    }
	}

	// XMLTYPE [XMLTYPE clause]
	if (table.getXmlTypeStorage() != null) {
	    // The XMLTYPE keyword prefixes the storage clause, and is written only when storage is
	    // set.
	    builder.appendWithPrefix("XMLTYPE", table.getXmlTypeStorage(), XmlTypeStorageGenerator.getInstance(), settings);
	}

	// XMLSCHEMA
	if (table.getXmlSchemaSpec() != null) {
	    builder.append(table.getXmlSchemaSpec(), XmlSchemaSpecGenerator.getInstance(), settings);
	}

	// Virtual columns are built in their own builder as "VIRTUAL COLUMNS ( name AS (expression),
	// ... )" and appended tagged with the list.
	if (table instanceof IOra11XmlTypeTable && !((IOra11XmlTypeTable) table).getVirtualColumns().isEmpty()) {
	    List<IOra11VirtualColumn> virtualColumns = ((IOra11XmlTypeTable) table).getVirtualColumns();
	    ScriptBuilder b = new OraScriptBuilder();
	    b.appendKeyword("VIRTUAL COLUMNS (");

	    for (IOra11VirtualColumn column : virtualColumns) {
		// A comma goes before every column except the first; for example, c1, c2 and c3 give "c1
		// AS (e1), c2 AS (e2), c3 AS (e3)".
		if (column != virtualColumns.get(0)) b.appendComma();
		b.appendName(column.getName()); // col
		b.appendKeyword("AS");

		b.appendInBrackets(column.getColumnExpression()); // expression
	    }

	    b.append(")");

	    builder.append(b, virtualColumns);
	}

	if (table instanceof IOra10XmlTypeTable) {
	    @SuppressWarnings("unchecked")
	    IOra10XmlTypeTable<IOra10Column, IOra10Constraint> table10 = (IOra10XmlTypeTable<IOra10Column, IOra10Constraint>) table;

	    // ON COMMIT
	    if (table10.getOnCommit() != null) {
		// ON COMMIT is accepted only for global temporary tables. If it is set while the flag is
		// false, ValueMissingException names GLOBAL TEMPORARY.
		if (!table10.isGlobalTemporary()) {
		    throw new ValueMissingException("GLOBAL TEMPORARY"); // NLS
		}

		ScriptBuilder b = new OraScriptBuilder();
		// The enum keyword sits between ON COMMIT and ROWS.
		b.appendKeyword("ON COMMIT").appendEnumKeyword(table10.getOnCommit().getEnum()).appendKeyword("ROWS");
		builder.append(b, table10.getOnCommit());
	    }

	    // OBJECT IDENTIFIER IS
	    if (table10.getOid() != null) {
		ScriptBuilder b = new OraScriptBuilder();
		b.appendKeyword("OBJECT IDENTIFIER IS").appendEnumKeyword(table10.getOid().getEnum());
		// The OIDINDEX clause is written only when no object identifier is set or the identifier
		// is SYSTEM_GENERATED. With any other identifier kind, an OIDINDEX clause in the model is
		// dropped.
		builder.append(b, table10.getOid());
	    }

	    // OIDINDEX [oid_index_clause]
	    if (table10.getOidIndexClause() != null && (table10.getOid() == null || table10.getOid().getEnum() == OID.OIDEnum.SYSTEM_GENERATED)) {
		// ignore this clause if explicit oid was requested
		builder.append(table10.getOidIndexClause(), OidIndexClauseGenerator.getInstance(), settings);
	    }

	    // physical properties
	    if (table10.getPhysicalProperties() != null) {
		builder.append(table10.getPhysicalProperties(), PhysicalPropertiesGenerator.getInstance(), settings);
	    }

	    // table properties
	    if (table10.getTableProperties() != null) {
		// Table properties follow physical properties, and both are optional.
		builder.append(table10.getTableProperties(), TablePropertiesGenerator.getInstance(), settings);
	    }
	}

	// Comments are added after every table clause, so they come before the closing semicolon.
	addComments(table, settings, builder);

	return builder.appendSemicolon();
    }

}
