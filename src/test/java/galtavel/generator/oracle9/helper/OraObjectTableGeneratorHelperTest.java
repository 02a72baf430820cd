/*
 * Checks CREATE TABLE ... OF type scripts for object table models, and also calls the object
 * properties clause generator on its own. script either uses default compare settings with
 * parentName true or takes both from the caller. comment builds table or column comment models for
 * HR.EMPS. The expected outputs show the create statement followed by its comment statements, each
 * after a blank line. They also show how each compare setting strips storage, physical attributes,
 * tablespaces or partitions, and which missing values raise ValueMissingException with which
 * message fragment.
 */
package galtavel.generator.oracle9.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDatabaseModelComment;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDefaultValueClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Logging;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ParallelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IInitialStorageAttribute;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.INextStorageAttribute;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISegmentAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.SizeUnit;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraObjectTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.ITableCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IObjectPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IObjectTableSubstitution;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IOidIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.OID;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartitionByQuantity;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IColumnProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IEnableDisableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.INestedTableColumnProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPhysicalProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IXmlTypeColumnProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ReturnAs;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.XmlTypeStorageType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IXmlTypeStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRowMovementClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISegmentPhysicalProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITableProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.OnCommit;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.IOra9BasicColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10SupplementalIdKeyClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10SupplementalLoggingPropsClause;
import com.dell.galtavel.dbmodel.api.clauses.IObjectClause;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle9.clauses.ObjectPropertiesClauseGenerator;
import galtavel.generator.settings.IConstraintGeneratorSettings.ConstraintGeneration;

class OraObjectTableGeneratorHelperTest
{
	/**
	 * The container whose name qualifies the table as HR.EMPS in both the create script and the
	 * comment statements.
	 */
	private static final IContainer HR = Model.of(IContainer.class, "name", "HR");

	private static String script(IOraObjectTable<?, ?> table) throws Exception
	{
		return script(table, Model.of(OracleCompareSettings.class), true);
	}

	/**
	 * Raw types let a table of any type arguments reach the helper, and let the settings from
	 * createGeneratorSettings go straight into getCreateScript.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static String script(IOraObjectTable table, OracleCompareSettings compareSettings, boolean parentName) throws Exception
	{
		IGeneratorHelper helper = new OraGeneratorProvider().getGeneratorHelper(table);
		return helper.getCreateScript(helper.createGeneratorSettings(compareSettings, parentName)).toString();
	}

	/**
	 * The parent type's generatorScript is TABLE when column is null and COLUMN otherwise. The
	 * expected output shows COMMENT ON TABLE HR.EMPS and COMMENT ON COLUMN HR.EMPS.ID.
	 */
	private static IDatabaseModelComment comment(String column, String text)
	{
		return Model.of(IDatabaseModelComment.class, "name", "EMPS", "container", HR, "columnName", column, "comment", text,
				"parentType", Model.of(IDatabaseModelComment.ParentType.class, "generatorScript", column == null ? "TABLE" : "COLUMN"));
	}

	@Test
	void objectTable() throws Exception
	{
		// This column model has no data type, and the expected property list writes it as ID
		// DEFAULT 0, with the default text copied as given.
		IOraColumn id = Model.of(IOra9BasicColumn.class, "name", "ID", "comment", comment("ID", "Key"),
				"defaultValue", Model.of(IDefaultValueClause.class, "defaultValue", "0"));
		IOraConstraint pk = Model.of(IOraPrimaryKeyConstraint.class, "name", "EMPS_PK", "columnNames", Arrays.asList("ID"));
		// Column, primary key and supplemental logging all go inside the one parenthesised list
		// after the substitution clause, separated by commas. The log group is written
		// SUPPLEMENTAL LOG DATA (PRIMARY KEY) COLUMNS.
		IObjectPropertiesClause<?, ?> properties = Model.of(IObjectPropertiesClause.class, "columns", Arrays.asList(id),
				"constraints", Collections.singletonList(pk), "supplementalLoggingProp", Model.of(IOra10SupplementalLoggingPropsClause.class, "supplementalClause",
						Model.of(IOra10SupplementalIdKeyClause.class, "logGroupType", Arrays.asList(IOra10SupplementalIdKeyClause.LogGroupType.PRIMARY_KEY))));
		ISegmentAttributeClause segment = Model.of(ISegmentAttributeClause.class, "tablespaceName", "USERS",
				"logging", Model.of(Logging.class, "enum", Logging.LoggingEnum.NOLOGGING));
		// Compression is wrapped twice, a table compression model holding a Compress enum model,
		// and comes out as COMPRESS after NOLOGGING.
		ISegmentPhysicalProperty segmentProperty = Model.of(ISegmentPhysicalProperty.class, "segmentAttributes", segment,
				"compression", Model.of(ITableCompression.class, "compression", Model.of(Compress.class, "enum", Compress.CompressEnum.COMPRESS)));
		// A nested table column stored as EMP_PROJECTS returning a locator, plus an XMLType column
		// stored as binary XML. Both are written in that order after the segment attributes.
		IColumnProperties columnProperties = Model.of(IColumnProperties.class, "nestedTableColumnProperties", Arrays.asList(
				Model.of(INestedTableColumnProperty.class, "nestedItemName", "PROJECTS", "storageTableName", "EMP_PROJECTS",
						"returnAsAttribute", Model.of(ReturnAs.class, "enum", ReturnAs.ReturnAsEnum.LOCATOR))),
				"xmlTypeColumnProperties", Arrays.asList(Model.of(IXmlTypeColumnProperty.class, "columnName", "CV", "xmlTypeStorage",
						Model.of(IXmlTypeStorage.class, "type", Model.of(XmlTypeStorageType.class, "enum", XmlTypeStorageType.XmlTypeStorageTypeEnum.BINARY_XML)))));
		// The first enable clause names the table's primary key and is written ENABLE PRIMARY KEY
		// without the constraint name. The second holds an unnamed unique constraint and is
		// written DISABLE UNIQUE (ID). PARALLEL carries its value 4, and enabled row movement
		// gives ENABLE ROW MOVEMENT.
		ITableProperties tableProperties = Model.of(ITableProperties.class, "columnProperties", columnProperties,
				"enableDisableClauses", Arrays.asList(Model.of(IEnableDisableClause.class, "enable", true, "constraint", pk),
						Model.of(IEnableDisableClause.class, "enable", false, "constraint", Model.of(IOraUniqueConstraint.class, "columnNames", Arrays.asList("ID")))),
				"cache", Model.of(Cache.class, "enum", Cache.CacheEnum.CACHE),
				"parallelClause", Model.of(ParallelClause.class, "enum", ParallelClause.ParallelEnum.PARALLEL, "value", 4),
				"rowMovementClause", Model.of(IRowMovementClause.class, "enabled", true));
		// substituable false becomes NOT SUBSTITUTABLE AT ALL LEVELS. The type owner qualifies the
		// type as HR.EMP_T, and the OID index has its own tablespace.
		IOraObjectTable<?, ?> table = Model.of(IOraObjectTable.class, "name", "EMPS", "container", HR, "objectTypeName", "EMP_T",
				"objectTypeOwnerName", "HR", "objectTableSubstitution", Model.of(IObjectTableSubstitution.class, "substituable", false),
				"objectProperties", properties, "oid", Model.of(OID.class, "enum", OID.OIDEnum.SYSTEM_GENERATED),
				"oidIndexClause", Model.of(IOidIndexClause.class, "index", Model.of(IObjectClause.class, "name", "EMPS_OID"), "tableSpaceName", "USERS"),
				"physicalProperties", Model.of(IPhysicalProperties.class, "segmentProperty", segmentProperty),
				"tableProperties", tableProperties, "columns", Arrays.asList(id), "comment", comment(null, "Employees"));
		// Order: name OF type, substitution, property list, OBJECT IDENTIFIER, then OIDINDEX with
		// its tablespace in parentheses. A newline leads to TABLESPACE, another to logging and
		// compression, then column properties, cache, parallel, enable and disable clauses, and
		// row movement. The table comment comes before the column comment.
		assertEquals("CREATE TABLE HR.EMPS OF HR.EMP_T NOT SUBSTITUTABLE AT ALL LEVELS (ID DEFAULT 0, CONSTRAINT EMPS_PK PRIMARY KEY (ID),"
				+ " SUPPLEMENTAL LOG DATA (PRIMARY KEY) COLUMNS)"
				+ " OBJECT IDENTIFIER IS SYSTEM GENERATED OIDINDEX EMPS_OID (TABLESPACE USERS)\nTABLESPACE USERS\nNOLOGGING COMPRESS"
				+ " NESTED TABLE PROJECTS STORE AS EMP_PROJECTS RETURN AS LOCATOR XMLTYPE COLUMN CV STORE AS BINARY XML"
				+ " CACHE PARALLEL 4 ENABLE PRIMARY KEY DISABLE UNIQUE (ID) ENABLE ROW MOVEMENT;\n\nCOMMENT ON TABLE HR.EMPS IS 'Employees';\n\nCOMMENT ON COLUMN HR.EMPS.ID IS 'Key';",
				script(table));

		// GLOBAL TEMPORARY goes before TABLE, and the PRESERVE setting becomes ON COMMIT PRESERVE
		// ROWS at the end.
		IOraObjectTable<?, ?> temporary = Model.of(IOraObjectTable.class, "name", "EMPS", "container", HR, "objectTypeName", "EMP_T",
				"objectTypeOwnerName", "HR", "globalTemporary", true,
				"onCommit", Model.of(OnCommit.class, "enum", OnCommit.OnCommitEnum.PRESERVE));
		assertEquals("CREATE GLOBAL TEMPORARY TABLE HR.EMPS OF HR.EMP_T ON COMMIT PRESERVE ROWS;", script(temporary));

		// no OBJECT IDENTIFIER: system generated, so its OIDINDEX is written
		IOraObjectTable<?, ?> oidIndex = Model.of(IOraObjectTable.class, "name", "EMPS", "objectTypeName", "EMP_T",
				"oidIndexClause", Model.of(IOidIndexClause.class, "index", Model.of(IObjectClause.class, "name", "EMPS_OID"), "tableSpaceName", "USERS"));
		// Without a container or type owner, the table and type names stay unqualified. Without an
		// OID setting, the OIDINDEX clause is still written.
		assertEquals("CREATE TABLE EMPS OF EMP_T OIDINDEX EMPS_OID (TABLESPACE USERS);", script(oidIndex, Model.of(OracleCompareSettings.class), false));
	}

	// a unique key of one column is written inline, one of several columns once, out of line
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	void inlineUniqueKeys() throws Exception
	{
		// code covers CODE alone and codeDept covers CODE and DEPT. Both column models list
		// codeDept, so the shared key is reachable from two columns.
		IOraConstraint code = Model.of(IOraUniqueConstraint.class, "name", "EMPS_CODE_UK", "columnNames", Arrays.asList("CODE"));
		IOraConstraint codeDept = Model.of(IOraUniqueConstraint.class, "name", "EMPS_UK", "columnNames", Arrays.asList("CODE", "DEPT"));
		IObjectPropertiesClause properties = Model.of(IObjectPropertiesClause.class, "columns", Arrays.asList(
				Model.of(IOra9BasicColumn.class, "name", "CODE", "constraints", new IOraConstraint[] { code, codeDept }),
				Model.of(IOra9BasicColumn.class, "name", "DEPT", "constraints", new IOraConstraint[] { codeDept })),
				"constraints", Arrays.asList(code, codeDept));
		// The table generation settings are built directly, asking for unique keys inline, and the
		// clause generator is called without a helper.
		IOraTableGenerationSettings inline = Model.of(IOraTableGenerationSettings.class, "uniqueConstraintGeneration", ConstraintGeneration.INLINE);
		// EMPS_CODE_UK sits right after CODE as an inline constraint, while EMPS_UK appears a
		// single time, out of line, although two columns list it.
		assertEquals("CODE CONSTRAINT EMPS_CODE_UK UNIQUE, CONSTRAINT EMPS_UK UNIQUE (CODE, DEPT)",
				ObjectPropertiesClauseGenerator.getInstance().getScript(properties, inline).toString());
	}

	@Test
	void storagePhysicalAttributesTablespacesAndPartitionsLeftOutByCompareSettings() throws Exception
	{
		// Storage with INITIAL 64K and NEXT 1M, each a value plus a size unit enum model.
		IStorageClause storage = Model.of(IStorageClause.class,
				"initial", Model.of(IInitialStorageAttribute.class, "value", 64L, "unit", Model.of(SizeUnit.class, "enum", SizeUnit.SizeUnitEnum.K)),
				"next", Model.of(INextStorageAttribute.class, "value", 1L, "unit", Model.of(SizeUnit.class, "enum", SizeUnit.SizeUnitEnum.M)));
		// The OID index has no index name, so the expected text reads OIDINDEX followed straight
		// by its parentheses. Its tablespace, pctfree 10, initrans 2 and storage each take a line
		// inside them.
		IOidIndexClause oidIndex = Model.of(IOidIndexClause.class, "tableSpaceName", "IDX",
				"physicalAttributes", Model.of(IPhysicalAttributeClause.class, "pctfree", 10, "initrams", 2, "storageClause", storage));
		ISegmentPhysicalProperty segment = Model.of(ISegmentPhysicalProperty.class, "segmentAttributes",
				Model.of(ISegmentAttributeClause.class, "tablespaceName", "USERS"));
		// Hash partitioning on ID by a count of 4, written PARTITION BY HASH (ID) PARTITIONS 4.
		IHashPartitioning partitioning = Model.of(IHashPartitioning.class, "columns", Arrays.asList("ID"),
				"hashPartition", Model.of(IHashPartitionByQuantity.class, "quantity", 4L));
		IOraObjectTable<?, ?> table = Model.of(IOraObjectTable.class, "name", "EMPS", "objectTypeName", "EMP_T", "oidIndexClause", oidIndex,
				"oid", Model.of(OID.class, "enum", OID.OIDEnum.SYSTEM_GENERATED),
				"physicalProperties", Model.of(IPhysicalProperties.class, "segmentProperty", segment),
				"tableProperties", Model.of(ITableProperties.class, "tablePartitioningClause", partitioning));
		// start and partitions are shared by the following assertions, so each one differs from
		// the full script in what one setting removes.
		String start = "CREATE TABLE EMPS OF EMP_T OBJECT IDENTIFIER IS SYSTEM GENERATED ";
		String partitions = " PARTITION BY HASH (ID) PARTITIONS 4;";
		assertEquals(start + "OIDINDEX (TABLESPACE IDX\nPCTFREE 10\nINITRANS 2\nSTORAGE\n(\nINITIAL 64K\nNEXT 1M))\nTABLESPACE USERS" + partitions,
				script(table, Model.of(OracleCompareSettings.class), false));
		// ignoreStorageClause drops only the STORAGE block inside the OID index parentheses.
		assertEquals(start + "OIDINDEX (TABLESPACE IDX\nPCTFREE 10\nINITRANS 2)\nTABLESPACE USERS" + partitions,
				script(table, Model.of(OracleCompareSettings.class, "ignoreStorageClause", true), false));
		// ignorePhysicalAttributes drops PCTFREE and INITRANS but keeps STORAGE.
		assertEquals(start + "OIDINDEX (TABLESPACE IDX\nSTORAGE\n(\nINITIAL 64K\nNEXT 1M))\nTABLESPACE USERS" + partitions,
				script(table, Model.of(OracleCompareSettings.class, "ignorePhysicalAttributes", true), false));
		// ignoreTablespaces drops both TABLESPACE entries, yet the newline before PCTFREE and the
		// one after the closing parentheses remain. trim removes the leading space of partitions,
		// so the text reads "))\nPARTITION BY HASH (ID) PARTITIONS 4;".
		assertEquals(start + "OIDINDEX (\nPCTFREE 10\nINITRANS 2\nSTORAGE\n(\nINITIAL 64K\nNEXT 1M))\n" + partitions.trim(),
				script(table, Model.of(OracleCompareSettings.class, "ignoreTablespaces", true), false));
		// With partitions ignored, the semicolon follows TABLESPACE USERS directly.
		assertEquals(start + "OIDINDEX (TABLESPACE IDX\nPCTFREE 10\nINITRANS 2\nSTORAGE\n(\nINITIAL 64K\nNEXT 1M))\nTABLESPACE USERS;",
				script(table, Model.of(OracleCompareSettings.class, "ignorePartitions", true), false));
		// With all four settings, the OID index has nothing left and is left out entirely, along
		// with the table tablespace and partitions. Only start without its trailing space remains,
		// plus the semicolon.
		assertEquals(start.trim() + ";", script(table, Model.of(OracleCompareSettings.class, "ignoreStorageClause", true,
				"ignorePhysicalAttributes", true, "ignoreTablespaces", true, "ignorePartitions", true), false));

		// The nested table carries its own tablespace LOGI_NT. Under ignoreTablespaces the
		// expected output leaves out that physical property as well.
		IColumnProperties nested = Model.of(IColumnProperties.class, "nestedTableColumnProperties", Arrays.asList(
				Model.of(INestedTableColumnProperty.class, "nestedItemName", "STOPS", "storageTableName", "SHIP_STOPS_NT",
						"physicalProperties", Model.of(IPhysicalProperties.class, "segmentProperty", Model.of(ISegmentPhysicalProperty.class,
								"segmentAttributes", Model.of(ISegmentAttributeClause.class, "tablespaceName", "LOGI_NT"))),
						"returnAsAttribute", Model.of(ReturnAs.class, "enum", ReturnAs.ReturnAsEnum.VALUE))));
		IOraObjectTable<?, ?> nestedTable = Model.of(IOraObjectTable.class, "name", "SHIPS", "objectTypeName", "SHIP_T",
				"tableProperties", Model.of(ITableProperties.class, "columnProperties", nested));
		assertEquals("CREATE TABLE SHIPS OF SHIP_T NESTED TABLE STOPS STORE AS SHIP_STOPS_NT RETURN AS VALUE;",
				script(nestedTable, Model.of(OracleCompareSettings.class, "ignoreTablespaces", true), false));
	}

	@Test
	void missingValues()
	{
		// These checks look for a fragment of each message rather than the whole text. A missing
		// object type name gives object_type, ON COMMIT without global temporary gives GLOBAL
		// TEMPORARY, and an empty nested table property gives storage_table.
		ValueMissingException e = assertThrows(ValueMissingException.class, () -> script(Model.of(IOraObjectTable.class, "name", "T")));
		assertTrue(e.getMessage().contains("object_type"));
		e = assertThrows(ValueMissingException.class, () -> script(Model.of(IOraObjectTable.class, "name", "T", "objectTypeName", "EMP_T",
				"onCommit", Model.of(OnCommit.class, "enum", OnCommit.OnCommitEnum.DELETE))));
		assertTrue(e.getMessage().contains("GLOBAL TEMPORARY"));
		IColumnProperties nested = Model.of(IColumnProperties.class, "nestedTableColumnProperties", Arrays.asList(Model.of(INestedTableColumnProperty.class)));
		e = assertThrows(ValueMissingException.class, () -> script(Model.of(IOraObjectTable.class, "name", "T", "objectTypeName", "EMP_T",
				"tableProperties", Model.of(ITableProperties.class, "columnProperties", nested))));
		assertTrue(e.getMessage().contains("storage_table"));
	}
}
