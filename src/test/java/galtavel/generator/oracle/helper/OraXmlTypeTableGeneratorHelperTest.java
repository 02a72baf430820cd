/*
 * Checks the CREATE TABLE script of XMLType tables, got through the helper from
 * OraGeneratorProvider as for other objects. The checks cover the storage clause, the schema and
 * element, virtual columns, physical and table properties, and the Oracle 11 schema options. They
 * also cover the OIDINDEX clause of an Oracle 10 table and the error raised when a schema has no
 * element.
 */
package galtavel.generator.oracle.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Logging;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IXmlSchemaSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ISingleXmlSchemaSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISegmentAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraXmlTypeTable;
import com.dell.galtavel.dbmodel.api.clauses.IObjectClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IXmlTypeStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IOidIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILob;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobParameters;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPhysicalProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRowMovementClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISegmentPhysicalProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITableProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.XmlTypeStorageType;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10XmlTypeTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.IOra11VirtualColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.common.AllowDisallow;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.common.IOra11XmlSchemaSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11XmlTypeTable;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;

class OraXmlTypeTableGeneratorHelperTest
{
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static String script(IOraXmlTypeTable table, boolean generateParentName) throws Exception
	{
		// The helper is held as a raw type, so the settings it makes go to getCreateScript
		// unchecked; the annotation above suppresses those warnings.
		IGeneratorHelper helper = new OraGeneratorProvider().getGeneratorHelper(table);
		return helper.getCreateScript(helper.createGeneratorSettings(Model.of(OracleCompareSettings.class), generateParentName)).toString();
	}

	private static IXmlTypeStorage storage(XmlTypeStorageType.XmlTypeStorageTypeEnum type, ILob segment)
	{
		// Builds the XMLType storage from its kind, an optional LOB segment, and LOB parameters
		// with tablespace LOBS and chunk 8192. The expected scripts show these parameters in
		// brackets after the storage kind and the segment name.
		return Model.of(IXmlTypeStorage.class, "type", Model.of(XmlTypeStorageType.class, "enum", type), "lobSegName", segment,
				"lobParameters", Model.of(ILobParameters.class, "tablespaceName", "LOBS", "chunk", 8192L));
	}

	@Test
	void xmlTypeTable() throws Exception
	{
		IXmlSchemaSpec schema = Model.of(IXmlSchemaSpec.class, "singleXmlSchemaSpec",
				Model.of(ISingleXmlSchemaSpec.class, "xmlSchemaUrl", "http://hr.com/emp.xsd", "element", "Employee"));
		// Each virtual column is expected as NAME AS (expression), listed in brackets after
		// VIRTUAL COLUMNS in the given order.
		IOraColumn first = Model.of(IOra11VirtualColumn.class, "name", "EMP_ID", "columnExpression", "EXTRACTVALUE(OBJECT_VALUE, '/Employee/@id')");
		IOraColumn last = Model.of(IOra11VirtualColumn.class, "name", "DEPT", "columnExpression", "EXTRACTVALUE(OBJECT_VALUE, '/Employee/Dept')");
		// The segment attributes are expected on lines of their own, TABLESPACE and then LOGGING.
		// ENABLE ROW MOVEMENT from the table properties follows on the same line as LOGGING.
		ISegmentPhysicalProperty segment = Model.of(ISegmentPhysicalProperty.class, "segmentAttributes", Model.of(ISegmentAttributeClause.class,
				"tablespaceName", "USERS", "logging", Model.of(Logging.class, "enum", Logging.LoggingEnum.LOGGING)));
		IOraXmlTypeTable table = Model.of(IOra11XmlTypeTable.class, "name", "EMP_XML", "container", Model.of(IContainer.class, "name", "HR"),
				"xmlTypeStorage", storage(XmlTypeStorageType.XmlTypeStorageTypeEnum.CLOB, Model.of(ILob.class, "name", "EMP_XML_LOB")),
				"xmlSchemaSpec", schema, "virtualColumns", Arrays.asList(first, last),
				"physicalProperties", Model.of(IPhysicalProperties.class, "segmentProperty", segment),
				"tableProperties", Model.of(ITableProperties.class, "rowMovementClause", Model.of(IRowMovementClause.class, "enabled", true)));
		// With the owner flag on, the table name gets HR and the type is written SYS.XMLTYPE. The
		// schema URL and the element are both written in double quotes.
		assertEquals("CREATE TABLE HR.EMP_XML OF SYS.XMLTYPE XMLTYPE STORE AS CLOB EMP_XML_LOB (TABLESPACE LOBS CHUNK 8192)"
				+ " XMLSCHEMA \"http://hr.com/emp.xsd\" ELEMENT \"Employee\" VIRTUAL COLUMNS (EMP_ID AS (EXTRACTVALUE(OBJECT_VALUE, '/Employee/@id')),"
				+ " DEPT AS (EXTRACTVALUE(OBJECT_VALUE, '/Employee/Dept')))\nTABLESPACE USERS\nLOGGING ENABLE ROW MOVEMENT;", script(table, true));

		// The Oracle 11 schema spec reuses the single spec of the first schema and adds the two
		// allow options, given with anyschema first.
		IXmlSchemaSpec schema11 = Model.of(IOra11XmlSchemaSpec.class, "singleXmlSchemaSpec", schema.getSingleXmlSchemaSpec(),
				"allowAnyschema", Model.of(AllowDisallow.class, "enum", AllowDisallow.AllowDisallowEnum.ALLOW),
				"allowNonschema", Model.of(AllowDisallow.class, "enum", AllowDisallow.AllowDisallowEnum.DISALLOW));
		// A plain IOraXmlTypeTable is used here, yet the expected script still carries the Oracle
		// 11 options of its schema spec.
		IOraXmlTypeTable binary = Model.of(IOraXmlTypeTable.class, "name", "EMP_XML",
				"xmlTypeStorage", storage(XmlTypeStorageType.XmlTypeStorageTypeEnum.BINARY_XML, null), "xmlSchemaSpec", schema11);
		// BINARY_XML is expected as BINARY XML, and with no LOB segment only the parameters
		// follow. The options are written with NONSCHEMA before ANYSCHEMA whatever order they were
		// given in. Without the owner flag the type is plain XMLTYPE.
		assertEquals("CREATE TABLE EMP_XML OF XMLTYPE XMLTYPE STORE AS BINARY XML (TABLESPACE LOBS CHUNK 8192)"
				+ " XMLSCHEMA \"http://hr.com/emp.xsd\" ELEMENT \"Employee\" DISALLOW NONSCHEMA ALLOW ANYSCHEMA;", script(binary, false));

		// no OBJECT IDENTIFIER: system generated, so its OIDINDEX is written
		assertEquals("CREATE TABLE X OF XMLTYPE OIDINDEX X_OID (TABLESPACE USERS);", script(Model.of(IOra10XmlTypeTable.class, "name", "X",
				"oidIndexClause", Model.of(IOidIndexClause.class, "index", Model.of(IObjectClause.class, "name", "X_OID"), "tableSpaceName", "USERS")), false));

		// A schema spec with a URL but no element.
		IXmlSchemaSpec noElement = Model.of(IXmlSchemaSpec.class, "singleXmlSchemaSpec", Model.of(ISingleXmlSchemaSpec.class, "xmlSchemaUrl", "u"));
		// Writing this table throws ValueMissingException rather than leaving ELEMENT out.
		ValueMissingException e = assertThrows(ValueMissingException.class,
				() -> script(Model.of(IOraXmlTypeTable.class, "name", "X", "xmlSchemaSpec", noElement), false));
		// The exception message names the missing value, built as "The value is missing: "
		// followed by that name.
		assertTrue(e.getMessage().contains("element"));
	}
}
