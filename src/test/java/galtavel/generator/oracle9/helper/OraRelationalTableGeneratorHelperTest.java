/*
 * Checks CREATE TABLE scripts for relational table models built from typed columns. type and
 * column build data type and column models, and comment builds comment models for HR.EMP with the
 * generator script word given directly. relationalTable asserts one full script covering data
 * types, defaults, constraints, segment attributes, LOB storage, range partitions and comments.
 * The second test covers a global temporary table, the ignoreComments setting and two
 * missing-value errors.
 */
package galtavel.generator.oracle9.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.api.clauses.IListValue;
import com.dell.galtavel.dbmodel.api.dataType.CharUsed;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDatabaseModelComment;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDefaultValueClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Logging;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IOraCondition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.IOraReferencesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IInitialStorageAttribute;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISegmentAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.SizeUnit;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraCheckConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraForeignKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraNotNullConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraRelationalTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.*;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.IOra9BasicColumn;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.settings.IGeneratorSettings;

class OraRelationalTableGeneratorHelperTest
{
	private static final IContainer HR = Model.of(IContainer.class, "name", "HR");

	/**
	 * Passes the caller's compare settings and always true as the second argument to
	 * createGeneratorSettings.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static String script(IOraRelationalTable table, OracleCompareSettings compare) throws Exception
	{
		IGeneratorHelper<IGeneratorSettings> helper = new OraGeneratorProvider().getGeneratorHelper(table);
		return helper.getCreateScript(helper.createGeneratorSettings(compare, true)).toString();
	}

	private static IDataType type(Object... values)
	{
		return Model.of(IDataType.class, values);
	}

	private static IOraColumn column(String name, IDataType type, Object... more)
	{
		// The name and dataType pairs fill the first four slots and the extra pairs are copied
		// from index 4. column("ID", null) leaves dataType null, which the last check uses.
		Object[] values = Arrays.copyOf(new Object[] { "name", name, "dataType", type }, 4 + more.length);
		System.arraycopy(more, 0, values, 4, more.length);
		return Model.of(IOra9BasicColumn.class, values);
	}

	/**
	 * on becomes the parent type's generatorScript, TABLE or COLUMN, so the caller picks the
	 * COMMENT ON form.
	 */
	private static IDatabaseModelComment comment(String on, String column, String text)
	{
		return Model.of(IDatabaseModelComment.class, "name", "EMP", "container", HR, "columnName", column, "comment", text,
				"parentType", Model.of(IDatabaseModelComment.ParentType.class, "generatorScript", on));
	}

	@Test
	void relationalTable() throws Exception
	{
		// A not-null column constraint, written NOT NULL after the column's type.
		IOraConstraint notNull = Model.of(IOraNotNullConstraint.class, "notNull", true, "columnName", "ID");
		// Precision 10 with scale 0 is written NUMBER(10). SALARY's scale 2 gives NUMBER(10, 2),
		// and DEPT_ID with no scale gives NUMBER(4).
		IOraColumn id = column("ID", type("name", "NUMBER", "precision", 10L, "scale", 0L), "constraints", new IOraConstraint[] { notNull });
		// A character length used as CHAR gives VARCHAR2(30 CHAR).
		IOraColumn name = column("NAME", type("name", "VARCHAR2", "characterLength", 30L, "charUsed", Model.of(CharUsed.class, "enum", CharUsed.CharUsedEnum.CHAR)),
				"comment", comment("COLUMN", "NAME", "Full name"));
		IOraColumn salary = column("SALARY", type("name", "NUMBER", "precision", 10L, "scale", 2L),
				"defaultValue", Model.of(IDefaultValueClause.class, "defaultValue", "0"));
		// The precision goes inside the type name, TIMESTAMP(6) WITH TIME ZONE, and DEFAULT
		// SYSTIMESTAMP comes before NOT NULL.
		IOraColumn hired = column("HIRED", type("name", "TIMESTAMP WITH TIME ZONE", "precision", 6L),
				"defaultValue", Model.of(IDefaultValueClause.class, "defaultValue", "SYSTIMESTAMP"),
				"constraints", new IOraConstraint[] { Model.of(IOraNotNullConstraint.class, "notNull", true, "columnName", "HIRED") });
		IOraColumn dept = column("DEPT_ID", type("name", "NUMBER", "precision", 4L));
		IOraColumn doc = column("DOC", type("name", "CLOB"));
		IOraConstraint pk = Model.of(IOraPrimaryKeyConstraint.class, "name", "EMP_PK", "columnNames", Arrays.asList("ID"));
		IOraConstraint uk = Model.of(IOraUniqueConstraint.class, "name", "EMP_NAME_UK", "columnNames", Arrays.asList("NAME"));
		// The references clause carries its schema, written REFERENCES HR.DEPT (ID).
		IOraConstraint fk = Model.of(IOraForeignKeyConstraint.class, "name", "EMP_DEPT_FK", "columnNames", Arrays.asList("DEPT_ID"),
				"referencesClause", Model.of(IOraReferencesClause.class, "refObjectName", "DEPT", "refSchemaName", "HR", "refColumns", new String[] { "ID" }));
		IOraConstraint ck = Model.of(IOraCheckConstraint.class, "name", "EMP_SAL_CK",
				"condition", Model.of(IOraCondition.class, "condition", "SALARY > 0"));
		// Constraints are given as primary key, unique, foreign key, check. The expected script
		// writes the unique key before the primary key and keeps the last two in order.
		IRelationalPropertiesClause properties = Model.of(IRelationalPropertiesClause.class,
				"columns", Arrays.asList(id, name, salary, hired, dept, doc), "constraints", Arrays.asList(pk, uk, fk, ck));
		IStorageClause storage = Model.of(IStorageClause.class, "initial", Model.of(IInitialStorageAttribute.class, "value", 64L,
				"unit", Model.of(SizeUnit.class, "enum", SizeUnit.SizeUnitEnum.K)));
		// PCTFREE 10 and the STORAGE block with INITIAL 64K come before TABLESPACE USERS, each on
		// its own line, with LOGGING last.
		ISegmentAttributeClause segment = Model.of(ISegmentAttributeClause.class, "tablespaceName", "USERS",
				"physicalAttribute", Model.of(IPhysicalAttributeClause.class, "pctfree", 10, "storageClause", storage),
				"logging", Model.of(Logging.class, "enum", Logging.LoggingEnum.LOGGING));
		IPhysicalProperties physical = Model.of(IPhysicalProperties.class, "segmentProperty", Model.of(ISegmentPhysicalProperty.class, "segmentAttributes", segment));
		// Range bounds are copied into VALUES LESS THAN (...) as given, MAXVALUE included. The
		// empty partition descriptions add nothing.
		IRangePartition p1 = Model.of(IRangePartition.class, "partition", "P1",
				"rangeValues", Model.of(IRangeValuesClause.class, "values", new IListValue[] { Model.of(IListValue.class, "value", "100") }),
				"tablePartitionDescription", Model.of(ITablePartitionDescription.class));
		IRangePartition pmax = Model.of(IRangePartition.class, "partition", "PMAX",
				"rangeValues", Model.of(IRangeValuesClause.class, "values", new IListValue[] { Model.of(IListValue.class, "value", "MAXVALUE") }),
				"tablePartitionDescription", Model.of(ITablePartitionDescription.class));
		// LOB storage for DOC in segment EMP_DOC_SEG, with tablespace, in-row setting and chunk
		// written inside the parentheses after STORE AS.
		IColumnLobProperty lob = Model.of(IColumnLobProperty.class, "lobStorage", Model.of(ILobStorageClause.class, "lobItems", Arrays.asList("DOC"),
				"lobSeg", Model.of(ILob.class, "name", "EMP_DOC_SEG"), "lobParameters", Model.of(ILobParameters.class, "tablespaceName", "LOBS",
						"storageInRow", Model.of(StorageInRow.class, "enum", StorageInRow.StorageInRowEnum.DISABLE_STORAGE_IN_ROW), "chunk", 8192L)));
		ITableProperties tableProperties = Model.of(ITableProperties.class,
				"columnProperties", Model.of(IColumnProperties.class, "columnLobProperties", Arrays.asList(lob)),
				"tablePartitioningClause", Model.of(IRangePartitioning.class, "columns", Arrays.asList("DEPT_ID"), "partitionRanges", Arrays.asList(p1, pmax)));
		// The same column list is set on the table itself, taken from the relational properties.
		IOraRelationalTable<?, ?> table = Model.of(IOraRelationalTable.class, "name", "EMP", "container", HR, "relationalProperties", properties,
				"physicalProperties", physical, "tableProperties", tableProperties, "comment", comment("TABLE", null, "Employees"), "columns", properties.getColumns());
		// After the columns and table constraints, the segment attributes start on a new line. The
		// LOB and partition clauses stay on the last line of the statement, followed by the table
		// and column comments after blank lines.
		assertEquals("CREATE TABLE HR.EMP (ID NUMBER(10) NOT NULL, NAME VARCHAR2(30 CHAR), SALARY NUMBER(10, 2) DEFAULT 0,"
				+ " HIRED TIMESTAMP(6) WITH TIME ZONE DEFAULT SYSTIMESTAMP NOT NULL, DEPT_ID NUMBER(4), DOC CLOB,"
				+ " CONSTRAINT EMP_NAME_UK UNIQUE (NAME), CONSTRAINT EMP_PK PRIMARY KEY (ID),"
				+ " CONSTRAINT EMP_DEPT_FK FOREIGN KEY (DEPT_ID) REFERENCES HR.DEPT (ID), CONSTRAINT EMP_SAL_CK CHECK (SALARY > 0))"
				+ "\nPCTFREE 10\nSTORAGE\n(\nINITIAL 64K)\nTABLESPACE USERS\nLOGGING"
				+ " LOB (DOC) STORE AS EMP_DOC_SEG (TABLESPACE LOBS DISABLE STORAGE IN ROW CHUNK 8192)"
				+ " PARTITION BY RANGE (DEPT_ID) (PARTITION P1 VALUES LESS THAN (100), PARTITION PMAX VALUES LESS THAN (MAXVALUE));"
				+ "\n\nCOMMENT ON TABLE HR.EMP IS 'Employees';\n\nCOMMENT ON COLUMN HR.EMP.NAME IS 'Full name';",
				script(table, Model.of(OracleCompareSettings.class)));
	}

	@Test
	void temporaryTableCommentsIgnoredAndMissingValues() throws Exception
	{
		IRelationalPropertiesClause properties = Model.of(IRelationalPropertiesClause.class, "columns", Arrays.asList(column("ID", type("name", "NUMBER"))));
		OnCommit preserve = Model.of(OnCommit.class, "enum", OnCommit.OnCommitEnum.PRESERVE);
		OracleCompareSettings ignoreComments = Model.of(OracleCompareSettings.class, "ignoreComments", true);
		// The table carries a comment, but ignoreComments leaves the COMMENT ON TABLE statement
		// out of the expected script.
		IOraRelationalTable<?, ?> table = Model.of(IOraRelationalTable.class, "name", "T", "container", HR, "globalTemporary", true,
				"relationalProperties", properties, "onCommit", preserve, "comment", comment("TABLE", null, "Work"));
		assertEquals("CREATE GLOBAL TEMPORARY TABLE HR.T (ID NUMBER) ON COMMIT PRESERVE ROWS;", script(table, ignoreComments));

		// ON COMMIT without globalTemporary fails with a message naming GLOBAL TEMPORARY, as in
		// the object table tests.
		IOraRelationalTable<?, ?> notTemporary = Model.of(IOraRelationalTable.class, "name", "T", "onCommit", preserve);
		assertTrue(assertThrows(ValueMissingException.class, () -> script(notTemporary, ignoreComments)).getMessage().contains("GLOBAL TEMPORARY"));

		// A column whose data type is null fails with a message naming the column datatype.
		IOraRelationalTable<?, ?> noType = Model.of(IOraRelationalTable.class, "name", "T",
				"relationalProperties", Model.of(IRelationalPropertiesClause.class, "columns", Arrays.asList(column("ID", null))));
		assertTrue(assertThrows(ValueMissingException.class, () -> script(noType, ignoreComments)).getMessage().contains("column datatype"));
	}
}
