/*
 * Checks the create scripts for object, varray and nested table types, indextypes and dimensions.
 * The script helper finds the right generator helper through OraGeneratorProvider. It builds
 * settings from compare settings that carry only the ignoreComments flag, plus the parent-name
 * flag. The missing helper asserts a ValueMissingException whose message contains a given word.
 * The col and contains helpers build reusable column references and an operator clause. The type
 * tests show that the statement comes from the stored originalSource text. The indextype and
 * dimension tests cover version-specific clauses, comments and required values.
 */
package galtavel.generator.oracle9.helper;

import static com.dell.galtavel.dbmodel.Model.of;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IColumnDefinition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDatabaseModelComment;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraDimension;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraIndextype;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.IDimensionJoinClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.IHierarchyClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.ILevelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IOperatorClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IParameterType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraNestedTableType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraObjectType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraVarrayType;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.IExtendedAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.IOra10Dimension;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.dimension.clauses.IOra10LevelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.IArrayDmlClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.IArrayDmlType;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.IOra10UsingTypeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.WithWithout;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.IOra11Indextype;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.indextype.IStorageTableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.indextype.IWithLocalPartition;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.indextype.MaintenanceType;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;

/** Object, varray and nested table types, indextype and dimension, each from its helper. */
class OraTypeDimensionIndextypeGeneratorHelperTest
{
	/**
	 * Owner container named HR. With the parent-name flag set, indextype and dimension names are
	 * written with an HR. prefix, as in HR.POSITION_IT and HR.CUSTOMERS_DIM.
	 */
	private static final IContainer HR = of(IContainer.class, "name", "HR");

	/**
	 * ignoreComments goes into the compare settings, so a test can choose whether an object's
	 * comment follows its statement.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static String script(IOraObject object, boolean ignoreComments, boolean parentName) throws Exception
	{
		IGeneratorHelper helper = new OraGeneratorProvider().getGeneratorHelper(object);
		// The settings are built inline, and getCreateScript runs on those settings.
		return helper.getCreateScript(helper.createGeneratorSettings(
				of(OracleCompareSettings.class, "ignoreComments", ignoreComments), parentName)).toString();
	}

	/**
	 * Only checks that the message contains the given text, not the whole message. For example,
	 * "operators" matches any message that mentions operators.
	 */
	private static void missing(String value, Executable executable)
	{
		assertTrue(assertThrows(ValueMissingException.class, executable).getMessage().contains(value));
	}

	/**
	 * Builds a column with HR as its table owner. The dimension script writes it fully qualified,
	 * so col("CUSTOMERS", "CUST_ID") becomes HR.CUSTOMERS.CUST_ID.
	 */
	private static IColumnDefinition col(String table, String name)
	{
		return of(IColumnDefinition.class, "tableOwner", "HR", "tableName", table, "name", name);
	}

	/**
	 * Gives the indextype an operator binding that is written as FOR CONTAINS (VARCHAR2,
	 * VARCHAR2).
	 */
	private static IOperatorClause contains()
	{
		IParameterType varchar2 = of(IParameterType.class, "parameterType", "VARCHAR2");
		// The same parameter-type model fills both slots. Each entry is written once, in array
		// order.
		return of(IOperatorClause.class, "name", "CONTAINS", "parameterTypes", new IParameterType[] { varchar2, varchar2 });
	}

	// the type helpers' settings (PL/SQL settings) write the type from its original source
	@Test
	void objectType() throws Exception
	{
		// The stored source begins with TYPE. The generator prefixes CREATE OR REPLACE and appends
		// one semicolon, and writes the body exactly as stored.
		IOraObjectType type = of(IOraObjectType.class, "name", "EMP_T", "container", HR, "valid", true,
				"originalSource", "TYPE emp_t AS OBJECT (id NUMBER(6), MEMBER FUNCTION get_id RETURN NUMBER) NOT FINAL");
		assertEquals("CREATE OR REPLACE TYPE emp_t AS OBJECT (id NUMBER(6), MEMBER FUNCTION get_id RETURN NUMBER) NOT FINAL;",
				script(type, false, true));
		// A type with no originalSource cannot be written, and the message names the original
		// source.
		missing("original source", () -> script(of(IOraObjectType.class, "container", HR), false, false));
	}

	@Test
	void varrayType() throws Exception
	{
		// Unlike the object type, valid is not set here, and the source is still written the same
		// way.
		IOraVarrayType type = of(IOraVarrayType.class, "name", "PHONES", "container", HR, "originalSource", "TYPE phones AS VARRAY(10) OF VARCHAR2(20)");
		assertEquals("CREATE OR REPLACE TYPE phones AS VARRAY(10) OF VARCHAR2(20);", script(type, false, true));
	}

	@Test
	void nestedTableType() throws Exception
	{
		// This source already ends with a semicolon and a newline.
		IOraNestedTableType type = of(IOraNestedTableType.class, "name", "PHONE_LIST", "container", HR, "valid", true,
				"originalSource", "TYPE phone_list AS TABLE OF phone_t;\n");
		// The expected text ends with a single semicolon, so the trailing semicolon and newline in
		// the source are not repeated.
		assertEquals("CREATE OR REPLACE TYPE phone_list AS TABLE OF phone_t;", script(type, false, false));
	}

	@Test
	void indextype() throws Exception
	{
		// WITH ARRAY DML lists each type in its own parentheses. A type with a varray type gives
		// (POS_T, POS_ARR), and one without gives (NUM_T).
		IArrayDmlClause arrayDml = of(IArrayDmlClause.class, "with", of(WithWithout.class, "enum", WithWithout.WithWithoutEnum.WITH),
				"types", new IArrayDmlType[] { of(IArrayDmlType.class, "type", "POS_T", "varrayType", "POS_ARR"), of(IArrayDmlType.class, "type", "NUM_T") });
		// An 11g indextype. Range local partitioning adds WITH LOCAL RANGE PARTITION, and
		// system-managed maintenance adds WITH SYSTEM MANAGED STORAGE TABLES.
		IOra11Indextype indextype = of(IOra11Indextype.class, "name", "TEXTINDEXTYPE", "container", HR,
				"operators", new IOperatorClause[] { contains() },
				"usingTypeClause", of(IOra10UsingTypeClause.class, "implementationType", "TEXTINDEXMETHODS", "arrayDmlClause", arrayDml),
				"withLocalPartition", of(IWithLocalPartition.class, "range", true),
				"storageTableClause", of(IStorageTableClause.class, "maintenanceType", of(MaintenanceType.class, "enum", MaintenanceType.MaintenanceTypeEnum.SYSTEM_MANAGED)),
				"comment", of(IDatabaseModelComment.class, "name", "TEXTINDEXTYPE", "container", HR, "comment", "Text search",
						"parentType", of(IDatabaseModelComment.ParentType.class, "generatorScript", "INDEXTYPE")));
		// The comment is written after a blank line as COMMENT ON INDEXTYPE ... IS '...'. The
		// keyword is taken from the parent type's generatorScript, and ignoreComments is false
		// here.
		assertEquals("CREATE OR REPLACE INDEXTYPE TEXTINDEXTYPE FOR CONTAINS (VARCHAR2, VARCHAR2) USING TEXTINDEXMETHODS"
				+ " WITH ARRAY DML (POS_T, POS_ARR), (NUM_T) WITH LOCAL RANGE PARTITION WITH SYSTEM MANAGED STORAGE TABLES;\n\n"
				+ "COMMENT ON INDEXTYPE TEXTINDEXTYPE IS 'Text search';", script(indextype, false, false));
	}

	// 9i indextype: no partition or storage tables; WITHOUT ARRAY DML without types and ignored comments are left out
	@Test
	void indextypeRules() throws Exception
	{
		// A WITHOUT clause with no types.
		IArrayDmlClause without = of(IArrayDmlClause.class, "with", of(WithWithout.class, "enum", WithWithout.WithWithoutEnum.WITHOUT));
		// implementationTypeOwner makes the using clause read HR.POSITION_IM.
		IOraIndextype indextype = of(IOraIndextype.class, "name", "POSITION_IT", "container", HR, "operators", new IOperatorClause[] { contains() },
				"usingTypeClause", of(IOra10UsingTypeClause.class, "implementationType", "POSITION_IM", "implementationTypeOwner", "HR", "arrayDmlClause", without),
				"comment", of(IDatabaseModelComment.class, "comment", "ignored"));
		// With ignoreComments true the comment is dropped. The WITHOUT clause without types leaves
		// no ARRAY DML text at all. The parent-name flag gives the HR. prefix.
		assertEquals("CREATE OR REPLACE INDEXTYPE HR.POSITION_IT FOR CONTAINS (VARCHAR2, VARCHAR2) USING HR.POSITION_IM;",
				script(indextype, true, true));

		// An indextype with no operators fails first, before the using clause is checked.
		missing("operators", () -> script(of(IOraIndextype.class, "name", "I"), true, false));
		// A using clause with no implementation type is reported as missing the implementation
		// type.
		missing("implementation type", () -> script(of(IOraIndextype.class, "name", "I",
				"operators", new IOperatorClause[] { contains() }, "usingTypeClause", of(IOra10UsingTypeClause.class)), true, false));
		// An array DML clause with neither WITH nor WITHOUT set cannot be written.
		missing("WITH or WITHOUT", () -> script(of(IOraIndextype.class, "name", "I", "operators", new IOperatorClause[] { contains() },
				"usingTypeClause", of(IOra10UsingTypeClause.class, "implementationType", "IM", "arrayDmlClause", of(IArrayDmlClause.class))), true, false));
	}

	@Test
	void dimension() throws Exception
	{
		// A single-column level is written without parentheses. The 10g level with two columns is
		// written as a parenthesized list, and skipWhenNull adds SKIP WHEN NULL. Hierarchy levels
		// run child first, so CUSTOMER comes before COUNTRY.
		IOra10Dimension dimension = of(IOra10Dimension.class, "name", "CUSTOMERS_DIM", "container", HR,
				"levelClauses", new ILevelClause[] { of(ILevelClause.class, "level", "CUSTOMER", "levelColumns", new IColumnDefinition[] { col("CUSTOMERS", "CUST_ID") }),
						of(IOra10LevelClause.class, "level", "COUNTRY", "skipWhenNull", true,
								"levelColumns", new IColumnDefinition[] { col("COUNTRIES", "COUNTRY_ID"), col("COUNTRIES", "REGION_ID") }) },
				"hierarchyClauses", new IHierarchyClause[] { of(IHierarchyClause.class, "hierarchy", "GEOG", "levels", new String[] { "CUSTOMER", "COUNTRY" },
						"joinClauses", new IDimensionJoinClause[] { of(IDimensionJoinClause.class, "parentLevel", "COUNTRY",
								"childKeyColumns", new IColumnDefinition[] { col("CUSTOMERS", "COUNTRY_ID") }) }) },
				"attributeClauses", new IAttributeClause[] { of(IAttributeClause.class, "level", "CUSTOMER", "dependentColumns", new String[] { "FIRST_NAME", "LAST_NAME" }) },
				"extendedAttributeClauses", new IExtendedAttributeClause[] { of(IExtendedAttributeClause.class, "attribute", "COUNTRY_NAME",
						"attributeClauses", new IAttributeClause[] { of(IAttributeClause.class, "level", "COUNTRY", "dependentColumns", new String[] { "COUNTRY_NAME" }) }) });
		// The hierarchy text contains tab characters exactly as the generator emits them. One
		// dependent column, COUNTRY_NAME, is written without parentheses, while two, FIRST_NAME
		// and LAST_NAME, are put in parentheses.
		assertEquals("CREATE DIMENSION HR.CUSTOMERS_DIM LEVEL CUSTOMER IS HR.CUSTOMERS.CUST_ID"
				+ " LEVEL COUNTRY IS (HR.COUNTRIES.COUNTRY_ID, HR.COUNTRIES.REGION_ID) SKIP WHEN NULL"
				+ " HIERARCHY GEOG (\t\tCUSTOMER CHILD OF\t\tCOUNTRY\tJOIN KEY HR.CUSTOMERS.COUNTRY_ID REFERENCES COUNTRY)"
				+ " ATTRIBUTE CUSTOMER DETERMINES (FIRST_NAME, LAST_NAME) ATTRIBUTE COUNTRY_NAME LEVEL COUNTRY DETERMINES COUNTRY_NAME;",
				script(dimension, false, true));

		// A 9i dimension level with no columns is reported as missing columns.
		missing("columns", () -> script(of(IOraDimension.class, "name", "D",
				"levelClauses", new ILevelClause[] { of(ILevelClause.class, "level", "L") }), false, false));
		// An extended attribute with no attribute clauses is reported as missing attributes.
		missing("attributes", () -> script(of(IOra10Dimension.class, "name", "D",
				"extendedAttributeClauses", new IExtendedAttributeClause[] { of(IExtendedAttributeClause.class, "attribute", "A") }), false, false));
	}
}
