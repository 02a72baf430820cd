/*
 * Tests the create-script generators for PL/SQL units and other code objects: functions,
 * procedures, triggers, Java sources and classes, libraries, contexts and operators. Statements
 * are produced by two routes. The first calls a generator singleton directly with NO_SOURCE, which
 * builds the statement from the model's clauses. The second goes through script, which gets a
 * helper for the object from OraGeneratorProvider and lets the helper create its own settings from
 * compare settings. Expected scripts are compared in full, and missing checks the exact
 * ValueMissingException text, "The value is missing: " followed by the value's name.
 */
package galtavel.generator.oracle9;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDatabaseModelComment;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraContext;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraLibrary;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.DatabaseEvent;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IOraCondition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ITriggeringEvent;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.ICDeclaration;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.ICallSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IJavaDeclaration;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraRoutineParameter.ParameterMode;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraStoredRoutineParameter;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.InvokerRights;
import com.dell.galtavel.dbmodel.oracle.api.oracle.context.clauses.ContextType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.java.IOraJavaClass;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.IOraOperator;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.*;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraFunction;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraProcedure;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.IImplementationTypeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.IParallelEnableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.ImplementationTypeEnum;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.StreamingTypeEnum;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.PartitioningTypeEnum;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.*;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.operator.clauses.IOra10ContextClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.routine.clauses.IOra10StreamingClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.trigger.IOra11Trigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12Library;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.java.IOra9JavaSource;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.trigger.IDdlTrigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.trigger.IDmlTrigger;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.oracle.settings.IOraTriggerGeneratorSettings;
import galtavel.generator.oracle.settings.OraRoutineGeneratorSettings;

/**
 * The rules of the PL/SQL and code object generators. The helpers' settings always write a PL/SQL unit from its
 * source; NO_SOURCE (the same settings, source not shown) reaches the clauses that compose it.
 */
class OraCodeObjectsGeneratorsTest
{
	/**
	 * Used as the container of NoSource and of the units that are written from their source.
	 */
	static final IContainer HR = Model.of(IContainer.class, "name", "HR");
	/**
	 * One instance is shared by every test that calls a generator directly.
	 */
	static final NoSource NO_SOURCE = new NoSource();

	/**
	 * Extends the routine settings and also implements the trigger settings interface, so the same
	 * object can be passed to the function, procedure and trigger generators.
	 */
	static class NoSource extends OraRoutineGeneratorSettings implements IOraTriggerGeneratorSettings
	{
		NoSource()
		{
			super(HR, null);
		}

		@Override
		public boolean showOriginalSource()
		{
			// Returning false makes valid units be built from their clauses; the invalid function
			// in originalSource is still written from its source under these settings.
			return false;
		}
	}

	/**
	 * The helper is used as a raw type so an arbitrary IOraObject can be passed to it; the
	 * resulting warnings are suppressed.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static String script(IOraObject object, OracleCompareSettings compare) throws ValueMissingException
	{
		IGeneratorHelper helper = new OraGeneratorProvider().getGeneratorHelper(object);
		// The settings come from the helper itself, built from the given compare settings, so this
		// route does not use NO_SOURCE.
		return helper.getCreateScript(helper.createGeneratorSettings(compare, false)).toString();
	}

	static String script(IOraObject object) throws ValueMissingException
	{
		// Uses an OracleCompareSettings model with no properties set.
		return script(object, Model.of(OracleCompareSettings.class));
	}

	static void missing(String value, Executable executable)
	{
		// Compares the whole message, so both the prefix and the value's exact wording must match.
		assertEquals("The value is missing: " + value, assertThrows(ValueMissingException.class, executable).getMessage());
	}

	/**
	 * Builds a parameter from its name and type pairs followed by any extra pairs; the name may be
	 * null, which is how return parameters are built.
	 */
	static IOraStoredRoutineParameter param(String name, String type, Object... more)
	{
		// copyOf pads the four fixed entries with nulls up to 4 plus the number of extras, and
		// arraycopy fills them in from index 4. For example, param("P_D", "DATE", "defaultValue",
		// "SYSDATE") yields name, P_D, datatypeName, DATE, defaultValue, SYSDATE.
		Object[] pairs = java.util.Arrays.copyOf(new Object[] { "name", name, "datatypeName", type }, 4 + more.length);
		System.arraycopy(more, 0, pairs, 4, more.length);
		return Model.of(IOraStoredRoutineParameter.class, pairs);
	}

	static ParameterMode mode(ParameterMode.ParameterModeEnum mode)
	{
		return Model.of(ParameterMode.class, "enum", mode);
	}

	/**
	 * Produces "AUTHID CURRENT_USER" after the return clause, or after the parameters of a
	 * procedure.
	 */
	static final InvokerRights CURRENT_USER = Model.of(InvokerRights.class, "enum", InvokerRights.InvokerRightsEnum.CURRENT_USER);

	@Test
	void functionFromItsClauses() throws Exception
	{
		// The argument, HASH and column ID give "PARTITION P_CUR BY HASH (ID)", and the streaming
		// clause gives "ORDER P_CUR BY (ID)"; both sit inside the parentheses after
		// PARALLEL_ENABLE.
		IParallelEnableClause parallel = Model.of(IParallelEnableClause.class, "argument", "P_CUR",
				"partitioningType", Model.of(IEnumClause.class, "enum", PartitioningTypeEnum.HASH), "columns", new String[] { "ID" },
				"streamingClause", Model.of(IOra10StreamingClause.class, "expr", "P_CUR", "columns", new String[] { "ID" },
						"streamingType", Model.of(IEnumClause.class, "enum", StreamingTypeEnum.ORDER)));
		// An IN mode writes no keyword ("P_CUR SYS_REFCURSOR"), IN_OUT with noCopy writes "IN OUT
		// NOCOPY", and a default value writes "DEFAULT SYSDATE". The "dererministic" property
		// gives DETERMINISTIC, and the null-named return parameter gives only "RETURN EMP_TAB".
		IOraFunction function = Model.of(IOraFunction.class, "name", "GET_EMPS", "valid", true,
				"parameters", new IOraStoredRoutineParameter[] { param("P_CUR", "SYS_REFCURSOR", "parameterMode", mode(ParameterMode.ParameterModeEnum.IN)),
						param("P_OUT", "VARCHAR2", "parameterMode", mode(ParameterMode.ParameterModeEnum.IN_OUT), "noCopy", true),
						param("P_D", "DATE", "defaultValue", "SYSDATE") },
				"returnParameter", param(null, "EMP_TAB"), "invokerRightsClause", CURRENT_USER, "dererministic", true,
				"parallelEnableClause", parallel, "pipelined", true, "body", "BEGIN NULL; END;");
		// The body follows IS unchanged, and no extra semicolon is appended after it.
		assertEquals("CREATE OR REPLACE FUNCTION GET_EMPS (P_CUR SYS_REFCURSOR, P_OUT IN OUT NOCOPY VARCHAR2, P_D DATE DEFAULT SYSDATE)"
				+ " RETURN EMP_TAB AUTHID CURRENT_USER DETERMINISTIC PARALLEL_ENABLE (PARTITION P_CUR BY HASH (ID) ORDER P_CUR BY (ID))"
				+ " PIPELINED IS BEGIN NULL; END;", OraCreateFunctionGenerator.getInstance().getScript(function, NO_SOURCE).toString());
	}

	@Test
	void routineCallSpecsImplementationTypeAndMissingValues() throws Exception
	{
		// The Java declaration's name is written in single quotes after LANGUAGE JAVA NAME.
		ICallSpec java = Model.of(ICallSpec.class, "languageDeclaration", Model.of(IJavaDeclaration.class, "name", "Hello.hi() return int"));
		// An empty parallel enable clause writes a bare PARALLEL_ENABLE; the call spec follows IS,
		// and unlike a body it gets a closing semicolon.
		IOraFunction function = Model.of(IOraFunction.class, "name", "HI", "valid", true, "returnParameter", param(null, "NUMBER"),
				"parallelEnableClause", Model.of(IParallelEnableClause.class), "callSpec", java);
		assertEquals("CREATE OR REPLACE FUNCTION HI RETURN NUMBER PARALLEL_ENABLE IS LANGUAGE JAVA NAME 'Hello.hi() return int';",
				OraCreateFunctionGenerator.getInstance().getScript(function, NO_SOURCE).toString());

		// An AGGREGATE implementation type ends the statement with "AGGREGATE USING
		// SECOND_MAX_IMPL;" and needs neither a body nor a call spec.
		IOraFunction aggregate = Model.of(IOraFunction.class, "name", "SECOND_MAX", "valid", true, "returnParameter", param(null, "NUMBER"),
				"parameters", new IOraStoredRoutineParameter[] { param("X", "NUMBER") }, "implementationTypeClause",
				Model.of(IImplementationTypeClause.class, "type", Model.of(IEnumClause.class, "enum", ImplementationTypeEnum.AGGREGATE),
						"implementationTypeName", "SECOND_MAX_IMPL"));
		assertEquals("CREATE OR REPLACE FUNCTION SECOND_MAX (X NUMBER) RETURN NUMBER AGGREGATE USING SECOND_MAX_IMPL;",
				OraCreateFunctionGenerator.getInstance().getScript(aggregate, NO_SOURCE).toString());

		// A C declaration writes its name in double quotes, then LIBRARY, the AGENT IN list and
		// WITH CONTEXT, and then copies the parameters text exactly as given.
		ICallSpec c = Model.of(ICallSpec.class, "languageDeclaration", Model.of(ICDeclaration.class, "name", "c_log", "libName", "EXT_LIB",
				"agentInArguments", new String[] { "P_AGENT" }, "withContext", true, "parameters", "PARAMETERS (CONTEXT, P_AGENT STRING)"));
		IOraProcedure procedure = Model.of(IOraProcedure.class, "name", "LOG_IT", "valid", true, "callSpec", c,
				"parameters", new IOraStoredRoutineParameter[] { param("P_AGENT", "VARCHAR2") }, "invokerRightsClause", CURRENT_USER);
		assertEquals("CREATE OR REPLACE PROCEDURE LOG_IT (P_AGENT VARCHAR2) AUTHID CURRENT_USER IS LANGUAGE C NAME \"c_log\" LIBRARY EXT_LIB"
				+ " AGENT IN (P_AGENT) WITH CONTEXT PARAMETERS (CONTEXT, P_AGENT STRING);",
				OraCreateProcedureGenerator.getInstance().getScript(procedure, NO_SOURCE).toString());

		// Each of these units is valid and lacks one required value; a function with nothing else
		// set is reported for its return parameter first.
		missing("return parameter", () -> OraCreateFunctionGenerator.getInstance().getScript(Model.of(IOraFunction.class, "valid", true), NO_SOURCE));
		// A procedure needs either a body or a call spec.
		missing("body or call_spec", () -> OraCreateProcedureGenerator.getInstance().getScript(Model.of(IOraProcedure.class, "valid", true), NO_SOURCE));
		// A C declaration without a libName is reported as missing its library name.
		missing("library name", () -> OraCreateProcedureGenerator.getInstance().getScript(Model.of(IOraProcedure.class, "valid", true,
				"callSpec", Model.of(ICallSpec.class, "languageDeclaration", Model.of(ICDeclaration.class))), NO_SOURCE));
		// A call spec without a language declaration.
		missing("language declaration", () -> OraCreateFunctionGenerator.getInstance().getScript(Model.of(IOraFunction.class, "valid", true,
				"returnParameter", param(null, "NUMBER"), "callSpec", Model.of(ICallSpec.class)), NO_SOURCE));
		// A parallel enable clause that has an argument but no partitioning type.
		missing("partitioning type", () -> OraCreateFunctionGenerator.getInstance().getScript(Model.of(IOraFunction.class, "valid", true,
				"returnParameter", param(null, "NUMBER"), "parallelEnableClause", Model.of(IParallelEnableClause.class, "argument", "P")), NO_SOURCE));
	}

	@Test
	void originalSource() throws Exception
	{
		// an invalid unit is written from its source whatever it lacks, a semicolon ending it
		IOraFunction invalid = Model.of(IOraFunction.class, "container", HR, "originalSource", "FUNCTION f RETURN NUMBER IS BEGIN RETURN 1; END");
		// "CREATE OR REPLACE " is put before the source text, and no container prefix is added,
		// even though the unit has the HR container.
		assertEquals("CREATE OR REPLACE FUNCTION f RETURN NUMBER IS BEGIN RETURN 1; END;",
				OraCreateFunctionGenerator.getInstance().getScript(invalid, NO_SOURCE).toString());
		// Through the helper's settings, a valid function is still checked for its return
		// parameter before its source is used.
		missing("return parameter", () -> script(Model.of(IOraFunction.class, "valid", true, "originalSource", "F")));
		// Once the return parameter is present, the absent source is what gets reported.
		missing("original source", () -> script(Model.of(IOraFunction.class, "valid", true,
				"returnParameter", param(null, "NUMBER"))));
		// A procedure that is not marked valid and has no source is reported for its original
		// source.
		missing("original source", () -> script(Model.of(IOraProcedure.class, "container", HR)));
	}

	@Test
	void triggerFromItsClauses() throws Exception
	{
		// An UPDATE event with columns writes "UPDATE OF SAL, COMM", and the events are joined
		// with OR in array order.
		IDmlEvent insert = Model.of(IDmlEvent.class, "type", Model.of(DmlEventType.class, "enum", DmlEventType.DmlEventTypeEnum.INSERT));
		IDmlEvent update = Model.of(IDmlEvent.class, "type", Model.of(DmlEventType.class, "enum", DmlEventType.DmlEventTypeEnum.UPDATE),
				"columns", new String[] { "SAL", "COMM" });
		// Referencing items are written in array order, "NEW AS N OLD AS O".
		IReferencingClause referencing = Model.of(IReferencingClause.class, "referencingItems", new IReferencingItem[] {
				Model.of(IReferencingItem.class, "referencingType", Model.of(IEnumClause.class, "enum", ReferencingTypeEnum.NEW), "alias", "N"),
				Model.of(IReferencingItem.class, "referencingType", Model.of(IEnumClause.class, "enum", ReferencingTypeEnum.OLD), "alias", "O") });
		// The triggering object EMP comes from the trigger model nested in the DML event clause,
		// not from the outer trigger. forEachRow gives FOR EACH ROW, the condition is wrapped as
		// "WHEN (...)", and the body text follows unchanged.
		IDmlTrigger dml = Model.of(IDmlTrigger.class, "name", "EMP_BIU", "valid", true,
				"executionType", Model.of(IEnumClause.class, "enum", ExecutionTypeEnum.BEFORE), "events", new ITriggeringEvent[] { insert, update },
				"dmlEventClause", Model.of(IDmlEventClause.class, "trigger", Model.of(IDmlTrigger.class, "triggeringObject", "EMP"),
						"referencingClause", referencing, "forEachRow", true),
				"whenCondition", Model.of(IOraCondition.class, "condition", "N.SAL > 0"),
				"triggerBody", Model.of(ITriggerBody.class, "text", "BEGIN :N.SAL := 1; END;"));
		assertEquals("CREATE OR REPLACE TRIGGER EMP_BIU BEFORE INSERT OR UPDATE OF SAL, COMM ON EMP REFERENCING NEW AS N OLD AS O"
				+ " FOR EACH ROW WHEN (N.SAL > 0) BEGIN :N.SAL := 1; END;", OraCreateTriggerGenerator.getInstance().getScript(dml, NO_SOURCE).toString());

		// A nested table column turns the target into "ON NESTED TABLE EMPS OF DEPT_V".
		IDmlTrigger insteadOf = Model.of(IDmlTrigger.class, "name", "DEPT_EMPS_II", "valid", true,
				"executionType", Model.of(IEnumClause.class, "enum", ExecutionTypeEnum.INSTEAD_OF), "events", new ITriggeringEvent[] { insert },
				"dmlEventClause", Model.of(IDmlEventClause.class, "trigger", Model.of(IDmlTrigger.class, "triggeringObject", "DEPT_V"),
						"nestedTableColumn", "EMPS"), "triggerBody", Model.of(ITriggerBody.class, "text", "BEGIN NULL; END;"));
		assertEquals("CREATE OR REPLACE TRIGGER DEPT_EMPS_II INSTEAD OF INSERT ON NESTED TABLE EMPS OF DEPT_V BEGIN NULL; END;",
				OraCreateTriggerGenerator.getInstance().getScript(insteadOf, NO_SOURCE).toString());

		// Database events are joined with OR, and the triggering object DATABASE is written after
		// ON.
		IDdlTrigger database = Model.of(IDdlTrigger.class, "name", "ROLE_TRG", "valid", true, "triggeringObject", "DATABASE",
				"executionType", Model.of(IEnumClause.class, "enum", ExecutionTypeEnum.AFTER), "events", new ITriggeringEvent[] {
						Model.of(DatabaseEvent.class, "enum", DatabaseEvent.DatabaseEventEnum.DB_ROLE_CHANGE),
						Model.of(DatabaseEvent.class, "enum", DatabaseEvent.DatabaseEventEnum.STARTUP) },
				"triggerBody", Model.of(ITriggerBody.class, "text", "BEGIN NULL; END;"));
		assertEquals("CREATE OR REPLACE TRIGGER ROLE_TRG AFTER DB_ROLE_CHANGE OR STARTUP ON DATABASE BEGIN NULL; END;",
				OraCreateTriggerGenerator.getInstance().getScript(database, NO_SOURCE).toString());

		// an 11g trigger is always written from its source
		assertEquals("CREATE OR REPLACE TRIGGER t BEFORE DELETE ON emp BEGIN NULL; END;", OraCreateTriggerGenerator.getInstance()
				.getScript(Model.of(IOra11Trigger.class, "container", HR, "valid", true, "originalSource", "TRIGGER t BEFORE DELETE ON emp BEGIN NULL; END;"), NO_SOURCE).toString());
	}

	@Test
	void triggerMissingValues()
	{
		// Kept as Object because it is only ever passed as a property value.
		Object before = Model.of(IEnumClause.class, "enum", ExecutionTypeEnum.BEFORE);
		// With nothing set, the execution type is checked first, and the message lists its three
		// choices.
		missing("execution type: BEFORE/AFTER/INSTEAD OF",
				() -> OraCreateTriggerGenerator.getInstance().getScript(Model.of(IDmlTrigger.class, "valid", true), NO_SOURCE));
		// Once the execution type is set, a DML trigger is reported for its DML event clause.
		missing("dml event clause", () -> OraCreateTriggerGenerator.getInstance()
				.getScript(Model.of(IDmlTrigger.class, "valid", true, "executionType", before), NO_SOURCE));
		// A DDL trigger on SCHEMA passes the earlier checks and is reported for its body.
		missing("trigger body", () -> OraCreateTriggerGenerator.getInstance()
				.getScript(Model.of(IDdlTrigger.class, "valid", true, "executionType", before, "triggeringObject", "SCHEMA"), NO_SOURCE));
	}

	@Test
	void javaLibraryAndContextBranches() throws Exception
	{
		// A Java source with only a name is reported for its source text.
		missing("source text", () -> script(Model.of(IOra9JavaSource.class, "name", "Hello")));
		// A Java class produces an empty script rather than an error.
		assertEquals("", script(Model.of(IOraJavaClass.class, "name", "Hello")));

		// The file name is single-quoted after AS, and the agent link is single-quoted after
		// AGENT.
		assertEquals("CREATE OR REPLACE LIBRARY EXT_LIB AS '/u01/lib/ext.so' AGENT 'agent_link';", script(
				Model.of(IOraLibrary.class, "name", "EXT_LIB", "fileName", "/u01/lib/ext.so", "agentDbLink", "agent_link")));
		// For IOra12Library, fullPathName is the path written after AS; fileName does not appear.
		assertEquals("CREATE OR REPLACE LIBRARY EXT_LIB AS '/u01/lib/ext.so';", script(
				Model.of(IOra12Library.class, "name", "EXT_LIB", "fullPathName", "/u01/lib/ext.so", "fileName", "ext.so")));

		// The ACCESSED_LOCALLY type adds nothing after "USING CTX_PKG".
		assertEquals("CREATE OR REPLACE CONTEXT HR_CTX USING CTX_PKG;", script(Model.of(IOraContext.class,
				"name", "HR_CTX", "packageName", "CTX_PKG",
				"contextType", Model.of(ContextType.class, "enum", ContextType.ContextTypeEnum.ACCESSED_LOCALLY))));
		// A context without a package name is rejected.
		missing("package name", () -> script(Model.of(IOraContext.class, "name", "HR_CTX")));
	}

	@Test
	void operatorImplementationsCommentsAndMissingValues() throws Exception
	{
		// The single NUMBER parameter type serves both as each binding's parameter list and as its
		// return type.
		IParameterType number = Model.of(IParameterType.class, "parameterType", "NUMBER");
		IParameterType[] numbers = { number };
		// Every binding ends with "USING F" taken from this clause's funtionName.
		IUsingFunctionClause using = Model.of(IUsingFunctionClause.class, "funtionName", "F");
		// The ancillary binding writes "ANCILLARY TO CONTAINS (NUMBER)" between its return type
		// and its USING clause.
		IBinding ancillary = Model.of(IBinding.class, "parameterTypes", numbers, "returnType", number, "usingFunctionClause", using,
				"implementationClause", Model.of(IImplementationClause.class, "ancillaryToClause", Model.of(IAncillaryToClause.class,
						"operators", new IOperatorClause[] { Model.of(IOperatorClause.class, "name", "CONTAINS", "parameterTypes", numbers) })));
		// withIndexContext together with implementationType IDX_T gives "WITH INDEX CONTEXT, SCAN
		// CONTEXT IDX_T", followed by "COMPUTE ANCILLARY DATA" and "WITH COLUMN CONTEXT".
		IBinding context = Model.of(IBinding.class, "parameterTypes", numbers, "returnType", number, "usingFunctionClause", using,
				"implementationClause", Model.of(IImplementationClause.class, "contextClause", Model.of(IOra10ContextClause.class,
						"withIndexContext", true, "implementationType", "IDX_T", "computeAncillaryData", true, "withColumnContext", true)));
		// The operator carries a comment, but ignoreComments in the compare settings keeps any
		// comment text out of the script below.
		IDatabaseModelComment comment = Model.of(IDatabaseModelComment.class, "name", "OP", "comment", "c",
				"parentType", Model.of(IDatabaseModelComment.ParentType.class, "generatorScript", "OPERATOR"));
		IOraOperator operator = Model.of(IOraOperator.class, "name", "OP", "comment", comment,
				"bindingClause", Model.of(IBindingClause.class, "bindings", new IBinding[] { ancillary, context }));
		// BINDING is written once, and the two bindings are separated by ", ".
		assertEquals("CREATE OR REPLACE OPERATOR OP BINDING (NUMBER) RETURN NUMBER ANCILLARY TO CONTAINS (NUMBER) USING F,"
				+ " (NUMBER) RETURN NUMBER WITH INDEX CONTEXT, SCAN CONTEXT IDX_T COMPUTE ANCILLARY DATA WITH COLUMN CONTEXT USING F;",
				script(operator, Model.of(OracleCompareSettings.class, "ignoreComments", true)));

		// An operator without a binding clause is reported first, then one whose bindings are
		// null.
		missing("binding clause", () -> script(Model.of(IOraOperator.class, "name", "OP")));
		missing("bindings", () -> script(Model.of(IOraOperator.class, "name", "OP",
				"bindingClause", Model.of(IBindingClause.class, "bindings", null))));
		// A binding with nothing set is reported for its return type.
		missing("return type", () -> script(Model.of(IOraOperator.class, "name", "OP",
				"bindingClause", Model.of(IBindingClause.class, "bindings", new IBinding[] { Model.of(IBinding.class) }))));
	}
}
