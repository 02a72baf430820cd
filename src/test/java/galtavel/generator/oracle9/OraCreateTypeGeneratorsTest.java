/*
 * Tests the object, varray and nested table type generators. Settings are an
 * IOraTypeGenerationSettings model that fixes AS and switches generateAll and generateParentName.
 * Small builders assemble attribute specs, element specs, methods and constructors into
 * IAttrElementSpec models. Full scripts are compared exactly, and missing accepts any
 * ValueMissingException whose message contains the given name.
 */
package galtavel.generator.oracle9;

import static com.dell.galtavel.dbmodel.Model.of;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraRoutineParameter;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraRoutineParameter.ParameterMode;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.InvokerRights;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraNestedTableType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraObjectType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraVarrayType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;

/** The type generators' own script, under settings that do not ask for the original source. */
class OraCreateTypeGeneratorsTest
{
	private static final IContainer HR = of(IContainer.class, "name", "HR");
	private static final IDataType NUMBER = of(IDataType.class, "name", "NUMBER");
	/**
	 * A return clause that writes "RETURN NUMBER" for functions and map methods.
	 */
	private static final IReturnClause RETURN_NUMBER = of(IReturnClause.class, "dataTypeName", "NUMBER");

	private static IOraTypeGenerationSettings settings(boolean generateAll, boolean parentName)
	{
		// generateOrReplace is not set here, so these scripts begin with "CREATE TYPE" and have no
		// OR REPLACE.
		return of(IOraTypeGenerationSettings.class, "asOrIs", AsIs.AS, "generateAll", generateAll, "generateParentName", parentName);
	}

	private static String script(IOraObjectType type, boolean generateAll, boolean parentName) throws Exception
	{
		return OraCreateObjectTypeGenerator.getInstance().getScript(type, settings(generateAll, parentName)).toString();
	}

	/**
	 * The given pairs become the attribute-element spec of a valid type with the HR container.
	 */
	private static IOraObjectType type(String name, Object... attrElementSpec)
	{
		return of(IOraObjectType.class, "name", name, "container", HR, "valid", true, "attrElementSpec", of(IAttrElementSpec.class, attrElementSpec));
	}

	/**
	 * Builds an element spec that has just one property, such as its constructor or method list.
	 */
	private static IElementSpec element(String name, Object value)
	{
		return of(IElementSpec.class, name, value);
	}

	/**
	 * The enum supplies the MEMBER or STATIC keyword written before the routine spec.
	 */
	private static ISubprogramSpec method(MemberStaticEnum memberStatic, Object routineSpec)
	{
		return of(ISubprogramSpec.class, "memberStatic", of(IEnumClause.class, "enum", memberStatic), "routineSpec", routineSpec);
	}

	/**
	 * Written as "CONSTRUCTOR FUNCTION EMP_T (N NUMBER) RETURN SELF AS RESULT"; under generateAll
	 * the mode appears and SELF IN OUT EMP_T is put first, as in the rules test.
	 */
	private static IConstructorSpec constructor(ParameterMode.ParameterModeEnum mode)
	{
		return of(IConstructorSpec.class, "datatypeName", "EMP_T", "parameters", new IOraRoutineParameter[] {
				of(IOraRoutineParameter.class, "name", "N", "datatypeName", "NUMBER", "parameterMode", of(ParameterMode.class, "enum", mode)) });
	}

	private static void missing(String value, Executable executable)
	{
		assertTrue(assertThrows(ValueMissingException.class, executable).getMessage().contains(value));
	}

	@Test
	void objectTypeWithAttributesAndMethods() throws Exception
	{
		// Precision 6 gives NUMBER(6), and the REF mode gives "MGR REF EMP_T".
		IAttrSpec id = of(IAttrSpec.class, "attribute", "ID", "dataType", of(IDataType.class, "name", "NUMBER", "precision", 6L));
		IAttrSpec mgr = of(IAttrSpec.class, "attribute", "MGR", "attrTypeMode", of(IEnumClause.class, "enum", AttrTypeModeEnum.REF),
				"dataType", of(IDataType.class, "name", "EMP_T"));
		IElementSpec getId = of(IElementSpec.class, "inheritanceClauses", of(IInheritanceClauses.class,
				"instantiable", of(Instantiable.class, "enum", Instantiable.InstantiableEnum.NOT_INSTANTIABLE)),
				"subprogramSpecs", new ISubprogramSpec[] { method(MemberStaticEnum.MEMBER, of(IFunctionSpec.class, "name", "GET_ID", "returnClause", RETURN_NUMBER)) },
				"pragmaClause", of(IPragmaClause.class, "methodName", "GET_ID", "wNDS", true, "rNPS", true));
		IElementSpec sortKey = element("mapOrderFunctionSpecs", new IMapOrderFunctionSpec[] { of(IMapOrderFunctionSpec.class,
				"funtionMember", of(IEnumClause.class, "enum", MapOrderEnum.MAP), "functionSpec", of(IFunctionSpec.class, "name", "SORT_KEY", "returnClause", RETURN_NUMBER)) });
		// Unlike the IN of the constructor parameter, an IN_OUT mode is written even with
		// generateAll off: "X IN OUT NUMBER".
		IElementSpec p = element("subprogramSpecs", new ISubprogramSpec[] { method(MemberStaticEnum.STATIC, of(IProcedureSpec.class, "name", "P",
				"parameters", new IOraRoutineParameter[] { of(IOraRoutineParameter.class, "name", "X", "datatypeName", "NUMBER",
						"parameterMode", of(ParameterMode.class, "enum", ParameterMode.ParameterModeEnum.IN_OUT)) })) });
		// Attributes come first and elements follow in array order, all separated by ", "; NOT
		// FINAL NOT INSTANTIABLE follow the closing parenthesis.
		IOraObjectType type = of(IOraObjectType.class, "name", "EMP_T", "container", HR, "valid", true,
				"attrElementSpec", of(IAttrElementSpec.class, "attrSpecs", new IAttrSpec[] { id, mgr }, "elementSpecs", new IElementSpec[] {
						getId, element("constructorSpecs", new IConstructorSpec[] { constructor(ParameterMode.ParameterModeEnum.IN) }), sortKey, p }),
				"final", of(Final.class, "enum", Final.FinalEnum.NOT_FINAL), "instantiable", of(Instantiable.class, "enum", Instantiable.InstantiableEnum.NOT_INSTANTIABLE));
		assertEquals("CREATE TYPE EMP_T AS OBJECT (ID NUMBER(6), MGR REF EMP_T, NOT INSTANTIABLE MEMBER FUNCTION GET_ID RETURN NUMBER,"
				+ " PRAGMA RESTRICT_REFERENCES (GET_ID, WNDS, RNPS), CONSTRUCTOR FUNCTION EMP_T (N NUMBER) RETURN SELF AS RESULT,"
				+ " MAP MEMBER FUNCTION SORT_KEY RETURN NUMBER, STATIC PROCEDURE P (X IN OUT NUMBER)) NOT FINAL NOT INSTANTIABLE;", script(type, false, false));
	}

	// FINAL and INSTANTIABLE (the defaults) are left out
	@Test
	void sqljObjectType() throws Exception
	{
		// The SQLJ clause writes "EXTERNAL NAME 'Person' LANGUAGE JAVA USING SQLDATA" before the
		// list, the attribute gets its external name, and the method gets its javaMethodSig, each
		// single-quoted.
		IOraObjectType type = of(IOraObjectType.class, "name", "PERSON_T", "container", HR, "valid", true,
				"sqljObjectType", of(ISqljObjectType.class, "javaExtName", "Person", "using", of(IEnumClause.class, "enum", SqljUsingEnum.SQLDATA)),
				"attrElementSpec", of(IAttrElementSpec.class, "attrSpecs", new IAttrSpec[] { of(IAttrSpec.class, "attribute", "SS_NO", "dataType", NUMBER,
						"sqljObjectTypeAttr", of(ISqljObjectTypeAttr.class, "externalName", "socialSecurityNo")) },
						"elementSpecs", new IElementSpec[] { element("subprogramSpecs", new ISubprogramSpec[] { method(MemberStaticEnum.MEMBER,
								of(IFunctionSpec.class, "name", "AGE", "returnClause", of(IReturnClause.class, "sqlJObjectTypeSig",
										of(ISqljObjectTypeSig.class, "datatypeName", "NUMBER", "javaMethodSig", "age () return int")))) }) }),
				"final", of(Final.class, "enum", Final.FinalEnum.FINAL), "instantiable", of(Instantiable.class, "enum", Instantiable.InstantiableEnum.INSTANTIABLE));
		assertEquals("CREATE TYPE PERSON_T AS OBJECT EXTERNAL NAME 'Person' LANGUAGE JAVA USING SQLDATA (SS_NO NUMBER EXTERNAL NAME 'socialSecurityNo',"
				+ " MEMBER FUNCTION AGE RETURN NUMBER EXTERNAL NAME 'age () return int');", script(type, false, false));
	}

	// generateAll writes the defaults; parent names; OID, AUTHID, UNDER; the original source gets the owner
	@Test
	void objectTypeRules() throws Exception
	{
		// The object identifier is single-quoted after OID, and with parent names on the supertype
		// is written with its owner as HR.PERSON_T.
		IOraObjectType type = of(IOraObjectType.class, "name", "EMP_T", "container", HR, "valid", true, "objectIdentifier", "1A2B",
				"invokeRightsClause", of(InvokerRights.class, "enum", InvokerRights.InvokerRightsEnum.CURRENT_USER),
				"supertypeName", "PERSON_T", "supertypeOwnerName", "HR",
				"attrElementSpec", of(IAttrElementSpec.class, "attrSpecs", new IAttrSpec[] { of(IAttrSpec.class, "attribute", "DEPT", "dataType", NUMBER) },
						"elementSpecs", new IElementSpec[] { element("constructorSpecs", new IConstructorSpec[] { constructor(ParameterMode.ParameterModeEnum.IN) }) }),
				"final", of(Final.class, "enum", Final.FinalEnum.FINAL), "instantiable", of(Instantiable.class, "enum", Instantiable.InstantiableEnum.INSTANTIABLE));
		// generateAll writes FINAL INSTANTIABLE before the constructor, although the element sets
		// neither, and the type's own FINAL INSTANTIABLE after the list.
		assertEquals("CREATE TYPE HR.EMP_T OID '1A2B' AUTHID CURRENT_USER UNDER HR.PERSON_T (DEPT NUMBER, FINAL INSTANTIABLE CONSTRUCTOR FUNCTION EMP_T"
				+ " (SELF IN OUT EMP_T, N IN NUMBER) RETURN SELF AS RESULT) FINAL INSTANTIABLE;", script(type, true, true));

		// Written from its source: the owner HR is put before the name exactly as it is spelled in
		// the source, a semicolon is appended, and OR REPLACE comes from generateOrReplace.
		IOraObjectType source = of(IOraObjectType.class, "name", "EMP_T", "container", HR, "valid", true, "originalSource", "TYPE emp_t AS OBJECT (id NUMBER)");
		assertEquals("CREATE OR REPLACE TYPE HR.emp_t AS OBJECT (id NUMBER);", OraCreateObjectTypeGenerator.getInstance().getScript(source,
				of(IOraTypeGenerationSettings.class, "showOriginalSource", true, "generateOrReplace", true, "generateParentName", true)).toString());
	}

	// a subtype with methods and no attributes of its own; an element's inheritance clauses written once
	@Test
	void subtypeWithMethodsOnly() throws Exception
	{
		// Specs inside a single element are separated by a space, not a comma, as "RETURN NUMBER
		// MAP" in the expected script shows.
		IElementSpec element = of(IElementSpec.class, "inheritanceClauses", of(IInheritanceClauses.class,
				"instantiable", of(Instantiable.class, "enum", Instantiable.InstantiableEnum.NOT_INSTANTIABLE)),
				"subprogramSpecs", new ISubprogramSpec[] { method(MemberStaticEnum.MEMBER, of(IFunctionSpec.class, "name", "GET_ID", "returnClause", RETURN_NUMBER)) },
				"mapOrderFunctionSpecs", new IMapOrderFunctionSpec[] { of(IMapOrderFunctionSpec.class, "funtionMember", of(IEnumClause.class, "enum", MapOrderEnum.MAP),
						"functionSpec", of(IFunctionSpec.class, "name", "SORT_KEY", "returnClause", RETURN_NUMBER)) });
		// A type with no attribute specs still gets its parenthesised list, and UNDER EMP_T has no
		// owner because parent names are off.
		IOraObjectType type = of(IOraObjectType.class, "name", "MGR_T", "container", HR, "valid", true, "supertypeName", "EMP_T",
				"attrElementSpec", of(IAttrElementSpec.class, "elementSpecs", new IElementSpec[] { element }));
		assertEquals("CREATE TYPE MGR_T UNDER EMP_T (NOT INSTANTIABLE MEMBER FUNCTION GET_ID RETURN NUMBER MAP MEMBER FUNCTION SORT_KEY RETURN NUMBER);",
				script(type, false, false));
	}

	@Test
	void varrayAndNestedTableTypes() throws Exception
	{
		// The limit is written in parentheses, and characterLength gives VARCHAR2(20).
		IOraVarrayType varray = of(IOraVarrayType.class, "name", "PHONES", "container", HR, "valid", true, "limit", 10L,
				"dataType", of(IDataType.class, "name", "VARCHAR2", "characterLength", 20L));
		assertEquals("CREATE TYPE PHONES AS VARRAY (10) OF VARCHAR2(20);", OraCreateVarrayTypeGenerator.getInstance().getScript(varray, settings(false, false)).toString());
		// With parent names on, the element type is qualified with its own container, as
		// HR.PHONE_T.
		IOraNestedTableType nested = of(IOraNestedTableType.class, "name", "PHONE_LIST", "container", HR, "valid", true,
				"dataType", of(IDataType.class, "name", "PHONE_T", "container", HR));
		assertEquals("CREATE TYPE HR.PHONE_LIST AS TABLE OF HR.PHONE_T;", OraCreateNestedTableTypeGenerator.getInstance().getScript(nested, settings(false, true)).toString());
	}

	@Test
	void requiredValues()
	{
		// A varray without a limit is rejected, and so is a nested table without a data type.
		missing("limit", () -> OraCreateVarrayTypeGenerator.getInstance().getScript(of(IOraVarrayType.class, "valid", true, "dataType", NUMBER), settings(false, false)));
		missing("datatype", () -> OraCreateNestedTableTypeGenerator.getInstance().getScript(of(IOraNestedTableType.class, "valid", true), settings(false, false)));
		// An attribute without a data type is reported for its datatype.
		missing("datatype", () -> script(type("T", "attrSpecs", new IAttrSpec[] { of(IAttrSpec.class, "attribute", "A") }), false, false));
		// An element spec with nothing set is reported with a message containing "spec".
		missing("spec", () -> script(type("T", "attrSpecs", new IAttrSpec[] { of(IAttrSpec.class, "attribute", "A", "dataType", NUMBER) },
				"elementSpecs", new IElementSpec[] { of(IElementSpec.class) }), false, false));
		// A SQLJ clause without its using value is reported as a missing creating mechanism.
		missing("creating mechanism", () -> script(of(IOraObjectType.class, "valid", true, "sqljObjectType", of(ISqljObjectType.class)), false, false));
		// A SQLJ signature that has neither a static field name nor a method signature is
		// rejected.
		missing("java_static_field_name or java_method_sig", () -> script(type("T", "attrSpecs", new IAttrSpec[] { of(IAttrSpec.class, "attribute", "A", "dataType", NUMBER) },
				"elementSpecs", new IElementSpec[] { element("subprogramSpecs", new ISubprogramSpec[] { method(MemberStaticEnum.MEMBER,
						of(IFunctionSpec.class, "name", "F", "returnClause", of(IReturnClause.class, "sqlJObjectTypeSig", of(ISqljObjectTypeSig.class)))) }) }), false, false));
	}
}
