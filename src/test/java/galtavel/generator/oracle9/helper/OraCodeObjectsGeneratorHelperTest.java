/*
 * Checks the create scripts for stored PL/SQL units and other code objects, each written by the
 * helper the provider picks for the object. For units with source, the expected text is CREATE OR
 * REPLACE followed by originalSource unchanged, with EDITIONABLE inserted when the model carries
 * it. A package or body without source gives empty text. Java sources, libraries, contexts and
 * operators are built from their clauses instead. An operator's comment and a trigger's disabled
 * state are appended as separate statements after a blank line.
 */
package galtavel.generator.oracle9.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDatabaseModelComment;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraContext;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Enable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraStoredRoutineParameter;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.InvokerRights;
import com.dell.galtavel.dbmodel.oracle.api.oracle.context.clauses.ContextType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.java.AfterCreationActionEnum;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.IOraOperator;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IBinding;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IBindingClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IParameterType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IUsingFunctionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.pckage.IOraPackage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.pckage.IOraPackageBody;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraFunction;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraProcedure;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraTypeBody;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.Editionable;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12Library;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.trigger.IOra12Trigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.java.IOra9JavaSource;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;

/** PL/SQL and code objects, each from its helper: the helpers' settings write PL/SQL units from their source. */
class OraCodeObjectsGeneratorHelperTest
{
	/**
	 * Shared owner for the objects. Because script passes false for the parent name, HR never
	 * appears in any expected text.
	 */
	static final IContainer HR = Model.of(IContainer.class, "name", "HR");
	/**
	 * Shared EDITIONABLE clause; it is written between OR REPLACE and the object keyword.
	 */
	static final Editionable EDITIONABLE = Model.of(Editionable.class, "enum", Editionable.EditionableEnum.EDITIONABLE);

	/**
	 * Gives a package model the editionable property through IEditionable, so the package test can
	 * set EDITIONABLE on it.
	 */
	interface EditionablePackage extends IOraPackage, IEditionable<Editionable> {}

	/**
	 * Uses default compare settings and no parent name for every object. The raw helper type lets
	 * one method serve each kind of object.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static String script(IOraObject object) throws ValueMissingException
	{
		IGeneratorHelper helper = new OraGeneratorProvider().getGeneratorHelper(object);
		return helper.getCreateScript(helper.createGeneratorSettings(Model.of(OracleCompareSettings.class), false)).toString();
	}

	@Test
	void function() throws Exception
	{
		// The return parameter is set, but the expected text comes only from the original source.
		// That source keeps its lower-case name, get_sal.
		IOraFunction function = Model.of(IOraFunction.class, "name", "GET_SAL", "container", HR, "valid", true,
				"returnParameter", Model.of(IOraStoredRoutineParameter.class, "datatypeName", "NUMBER"),
				"originalSource", "FUNCTION get_sal(p_id NUMBER) RETURN NUMBER IS\nBEGIN\n  RETURN 1;\nEND;");
		assertEquals("CREATE OR REPLACE FUNCTION get_sal(p_id NUMBER) RETURN NUMBER IS\nBEGIN\n  RETURN 1;\nEND;",
				script(function));
	}

	@Test
	void procedure() throws Exception
	{
		IOraProcedure procedure = Model.of(IOraProcedure.class, "name", "RAISE_SAL", "container", HR, "valid", true,
				"originalSource", "PROCEDURE raise_sal(p_id NUMBER) AS\nBEGIN\n  NULL;\nEND raise_sal;");
		// The procedure's source, including its END raise_sal, is copied after CREATE OR REPLACE
		// without change.
		assertEquals("CREATE OR REPLACE PROCEDURE raise_sal(p_id NUMBER) AS\nBEGIN\n  NULL;\nEND raise_sal;",
				script(procedure));
	}

	@Test
	void packageAndPackageBody() throws Exception
	{
		// Built as EditionablePackage so it can hold EDITIONABLE, which lands before PACKAGE. The
		// body below has no editionable value and gets no keyword.
		IOraPackage pkg = Model.of(EditionablePackage.class, "name", "EMP_PKG", "container", HR, "valid", true,
				"editionable", EDITIONABLE, "originalSource", "PACKAGE emp_pkg AS\n  PROCEDURE p;\nEND emp_pkg;");
		assertEquals("CREATE OR REPLACE EDITIONABLE PACKAGE emp_pkg AS\n  PROCEDURE p;\nEND emp_pkg;",
				script(pkg));
		IOraPackageBody body = Model.of(IOraPackageBody.class, "name", "EMP_PKG", "container", HR, "valid", true,
				"originalSource", "PACKAGE BODY emp_pkg AS\n  PROCEDURE p IS BEGIN NULL; END;\nEND emp_pkg;");
		assertEquals("CREATE OR REPLACE PACKAGE BODY emp_pkg AS\n  PROCEDURE p IS BEGIN NULL; END;\nEND emp_pkg;",
				script(body));

		// Without originalSource, the package and body helpers return an empty string rather than
		// throwing ValueMissingException.
		assertEquals("", script(Model.of(IOraPackage.class, "name", "P", "valid", true)));
		assertEquals("", script(Model.of(IOraPackageBody.class, "name", "P", "valid", true)));
	}

	@Test
	void typeBody() throws Exception
	{
		IOraTypeBody body = Model.of(IOraTypeBody.class, "name", "POINT_T", "container", HR, "valid", true,
				"originalSource", "TYPE BODY point_t AS\n  MEMBER FUNCTION x RETURN NUMBER IS BEGIN RETURN 0; END;\nEND;");
		// A type body follows the same rule: CREATE OR REPLACE is prefixed to the source text.
		assertEquals("CREATE OR REPLACE TYPE BODY point_t AS\n  MEMBER FUNCTION x RETURN NUMBER IS BEGIN RETURN 0; END;\nEND;",
				script(body));
	}

	@Test
	void javaSource() throws Exception
	{
		// The COMPILE action is written as AND COMPILE, noForce as NOFORCE, and the name in double
		// quotes. Invoker rights become AUTHID CURRENT_USER. The source text follows AS and is
		// closed with a semicolon.
		IOra9JavaSource java = Model.of(IOra9JavaSource.class, "name", "Hello", "container", HR, "noForce", true,
				"afterCreationAction", Model.of(IEnumClause.class, "enum", AfterCreationActionEnum.COMPILE),
				"invokersRights", Model.of(InvokerRights.class, "enum", InvokerRights.InvokerRightsEnum.CURRENT_USER),
				"sourceText", "public class Hello { public static String hi() { return \"Hi\"; } }");
		assertEquals("CREATE OR REPLACE AND COMPILE NOFORCE JAVA SOURCE NAMED \"Hello\" AUTHID CURRENT_USER"
				+ " AS public class Hello { public static String hi() { return \"Hi\"; } };", script(java));
	}

	@Test
	void library() throws Exception
	{
		// The file name and agent link are written in single quotes, while the directory and
		// credential names are written bare. EDITIONABLE goes before LIBRARY.
		IOra12Library library = Model.of(IOra12Library.class, "name", "EXT_LIB", "container", HR, "editionable", EDITIONABLE,
				"fileName", "ext.so", "directory", "LIB_DIR", "agentDbLink", "agent_link", "credentialName", "LIB_CRED");
		assertEquals("CREATE OR REPLACE EDITIONABLE LIBRARY EXT_LIB AS 'ext.so' IN LIB_DIR AGENT 'agent_link' CREDENTIAL LIB_CRED;",
				script(library));
	}

	@Test
	void context() throws Exception
	{
		// A context has no container here. ACCESSED_GLOBALLY is written with a space, as ACCESSED
		// GLOBALLY.
		IOraContext context = Model.of(IOraContext.class, "name", "HR_CTX", "packageName", "CTX_PKG", "contextType",
				Model.of(ContextType.class, "enum", ContextType.ContextTypeEnum.ACCESSED_GLOBALLY));
		assertEquals("CREATE OR REPLACE CONTEXT HR_CTX USING CTX_PKG ACCESSED GLOBALLY;", script(context));
	}

	@Test
	void operator() throws Exception
	{
		// One parameter type object is reused for both arguments and the return type, which gives
		// (NUMBER, NUMBER) RETURN NUMBER.
		IParameterType number = Model.of(IParameterType.class, "parameterType", "NUMBER");
		// The using clause is written package first, as EQ_PKG.EQ_FN.
		IBinding binding = Model.of(IBinding.class, "parameterTypes", new IParameterType[] { number, number }, "returnType", number,
				"usingFunctionClause", Model.of(IUsingFunctionClause.class, "funtionName", "EQ_FN", "packageName", "EQ_PKG"));
		// The comment's parent type supplies the OPERATOR keyword for COMMENT ON OPERATOR. Its
		// text is written in single quotes.
		IDatabaseModelComment comment = Model.of(IDatabaseModelComment.class, "name", "EQ_OP", "comment", "Equality",
				"parentType", Model.of(IDatabaseModelComment.ParentType.class, "generatorScript", "OPERATOR"));
		IOraOperator operator = Model.of(IOraOperator.class, "name", "EQ_OP", "container", HR, "comment", comment,
				"bindingClause", Model.of(IBindingClause.class, "bindings", new IBinding[] { binding }));
		assertEquals("CREATE OR REPLACE OPERATOR EQ_OP BINDING (NUMBER, NUMBER) RETURN NUMBER USING EQ_PKG.EQ_FN;\n\n"
				+ "COMMENT ON OPERATOR EQ_OP IS 'Equality';", script(operator));
	}

	@Test
	void trigger() throws Exception
	{
		// The DISABLE state is not written into the create statement from source. It becomes a
		// separate ALTER TRIGGER that uses the model name EMP_BI in upper case, not the lower-case
		// name in the source.
		IOra12Trigger trigger = Model.of(IOra12Trigger.class, "name", "EMP_BI", "container", HR, "valid", true,
				"editionable", EDITIONABLE, "enable", Model.of(Enable.class, "enum", Enable.EnableEnum.DISABLE),
				"originalSource", "TRIGGER emp_bi BEFORE INSERT ON emp FOR EACH ROW\nBEGIN\n  NULL;\nEND;");
		assertEquals("CREATE OR REPLACE EDITIONABLE TRIGGER emp_bi BEFORE INSERT ON emp FOR EACH ROW\nBEGIN\n  NULL;\nEND;"
				+ "\n\nALTER TRIGGER EMP_BI DISABLE;", script(trigger));
	}
}
