/*
 * Builds columns and constraints for a relational table, runs RelationalPropertiesClauseGenerator,
 * and compares the comma-separated text it produces. tableSettings derives settings from
 * compare-settings pairs through the relational-table helper. The inline case instead builds the
 * settings model directly, so that it can pick INLINE generation for each constraint kind and turn
 * on system-generated names. The same constraint objects are both attached to columns and listed
 * on the clause, and the settings decide where each one is written. A virtual column with no
 * expression is checked to fail.
 */
package galtavel.generator.oracle9.clauses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IOraCondition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.IOraReferencesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.*;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraRelationalTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRelationalPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common.IEncryptionSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common.Salt;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.IOra11VirtualColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.Visible;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.*;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IOra12RelationalPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IPeriodDefinition;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.IOra9BasicColumn;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.settings.IConstraintGeneratorSettings.ConstraintGeneration;

/** Columns and constraints of a relational table: inline or out of line, and the Oracle 11 and 12 column forms. */
class RelationalPropertiesClauseGeneratorTest
{
	/**
	 * The arguments are name/value pairs for OracleCompareSettings. With no arguments, every
	 * compare setting keeps its default.
	 */
	private static IOraTableGenerationSettings tableSettings(Object... compareSettings)
	{
		return (IOraTableGenerationSettings) new OraGeneratorProvider().getGeneratorHelper(Model.of(IOraRelationalTable.class))
				.createGeneratorSettings(Model.of(OracleCompareSettings.class, compareSettings), false);
	}

	/**
	 * The result is converted to a String, so tests compare the full generated text.
	 */
	private static String script(IOraTableGenerationSettings settings, IRelationalPropertiesClause clause) throws Exception
	{
		return RelationalPropertiesClauseGenerator.getInstance().getScript(clause, settings).toString();
	}

	/**
	 * Name/value pairs for the data type, for example "name", "CHAR", "characterLength", 2L, which
	 * prints as CHAR(2).
	 */
	private static IDataType type(Object... values)
	{
		return Model.of(IDataType.class, values);
	}

	/**
	 * Builds an Oracle 9 basic column that carries exactly one constraint in its array.
	 */
	private static IOraColumn column(String name, IDataType type, IOraConstraint constraint)
	{
		return Model.of(IOra9BasicColumn.class, "name", name, "dataType", type, "constraints", new IOraConstraint[] { constraint });
	}

	@Test
	void constraintsInlineOrOutOfLine() throws Exception
	{
		// A primary key on ID. It appears out of line under default settings and inline under the
		// inline settings.
		IOraConstraint pk = Model.of(IOraPrimaryKeyConstraint.class, "name", "EMP_PK", "columnNames", Arrays.asList("ID"));
		// DeptId is mixed case, so every place it is printed is quoted as "DeptId", while
		// upper-case names such as ID stay bare.
		IOraConstraint fk = Model.of(IOraForeignKeyConstraint.class, "name", "EMP_DEPT_FK", "columnNames", Arrays.asList("DeptId"),
				"referencesClause", Model.of(IOraReferencesClause.class, "refObjectName", "DEPT", "refColumns", new String[] { "ID" }));
		IOraConstraint uk = Model.of(IOraUniqueConstraint.class, "name", "EMP_CODE_UK", "columnNames", Arrays.asList("CODE"));
		// The check constraint is flagged as having a generated name. Under default settings it
		// prints without CONSTRAINT SYS_C0042, and with generateSystemGeneratedNames true the name
		// is kept.
		IOraConstraint ck = Model.of(IOraCheckConstraint.class, "name", "SYS_C0042", "generatedName", true,
				"condition", Model.of(IOraCondition.class, "condition", "SAL > 0"));
		// This two-column unique key is attached to no column. It stays out of line in both runs,
		// at the end in the inline run.
		IOraConstraint uk2 = Model.of(IOraUniqueConstraint.class, "name", "EMP_UK2", "columnNames", Arrays.asList("CODE", "DeptId"));
		IRelationalPropertiesClause clause = Model.of(IRelationalPropertiesClause.class,
				"columns", Arrays.asList(column("ID", type("name", "NUMBER"), pk), column("DeptId", type("name", "NUMBER"), fk),
						column("CODE", type("name", "CHAR", "characterLength", 2L), uk), column("SAL", type("name", "NUMBER"), ck)),
				"constraints", Arrays.asList(pk, fk, uk, ck, uk2));

		// Under these settings every column prints without constraints, and then the constraints
		// follow grouped as unique, primary key, foreign key, check. That is not their list order
		// of pk, fk, uk, ck, uk2, so both unique keys come first.
		assertEquals("ID NUMBER, \"DeptId\" NUMBER, CODE CHAR(2), SAL NUMBER, CONSTRAINT EMP_CODE_UK UNIQUE (CODE),"
				+ " CONSTRAINT EMP_UK2 UNIQUE (CODE, \"DeptId\"), CONSTRAINT EMP_PK PRIMARY KEY (ID),"
				+ " CONSTRAINT EMP_DEPT_FK FOREIGN KEY (\"DeptId\") REFERENCES DEPT (ID), CHECK (SAL > 0)",
				script(tableSettings("ignoreSystemObjects", true), clause));

		// Each of the four constraint kinds is set to INLINE, and generated names are kept. The
		// settings model is built directly rather than through the helper.
		IOraTableGenerationSettings inline = Model.of(IOraTableGenerationSettings.class, "generateSystemGeneratedNames", true,
				"uniqueConstraintGeneration", ConstraintGeneration.INLINE, "primaryKeyConstraintGeneration", ConstraintGeneration.INLINE,
				"foreignKeyConstraintGeneration", ConstraintGeneration.INLINE, "checkConstraintGeneration", ConstraintGeneration.INLINE);
		// Each single-column constraint moves onto its column. The inline foreign key drops
		// FOREIGN KEY (...) and keeps only REFERENCES DEPT (ID).
		assertEquals("ID NUMBER CONSTRAINT EMP_PK PRIMARY KEY, \"DeptId\" NUMBER CONSTRAINT EMP_DEPT_FK REFERENCES DEPT (ID),"
				+ " CODE CHAR(2) CONSTRAINT EMP_CODE_UK UNIQUE, SAL NUMBER CONSTRAINT SYS_C0042 CHECK (SAL > 0),"
				+ " CONSTRAINT EMP_UK2 UNIQUE (CODE, \"DeptId\")", script(inline, clause));
	}

	@Test
	void oracle11And12Columns() throws Exception
	{
		// The identity options give start and increment of BigDecimal.ONE, which print as START
		// WITH 1 INCREMENT BY 1 after the generated type.
		IOraColumn id = Model.of(IOra12BasicColumn.class, "name", "ID", "dataType", type("name", "NUMBER"),
				"identityClause", Model.of(IIdentityClause.class,
						"identityGeneratedType", Model.of(IdentityGeneratedType.class, "enum", IdentityGeneratedType.IdentityGeneratedTypeEnum.BY_DEFAULT_ON_NULL),
						"identityOptions", Model.of(IIdentityOptionsClause.class, "starthWith", BigDecimal.ONE, "incerementBy", BigDecimal.ONE)));
		// INVISIBLE prints before the default clause, and onNull true adds ON NULL before the
		// literal 'X'.
		IOraColumn code = Model.of(IOra12BasicColumn.class, "name", "CODE", "dataType", type("name", "VARCHAR2", "characterLength", 10L),
				"visible", Model.of(Visible.class, "enum", Visible.VisibleEnum.INVISIBLE),
				"defaultValue", Model.of(IOra12DefaultValueClause.class, "defaultValue", "'X'", "onNull", true));
		// VISIBLE is set but does not appear in the expected text, where only INVISIBLE is
		// written. The encryption spec prints as ENCRYPT USING 'AES256' NO SALT.
		IOraColumn ssn = Model.of(IOra12BasicColumn.class, "name", "SSN", "dataType", type("name", "VARCHAR2", "characterLength", 11L),
				"visible", Model.of(Visible.class, "enum", Visible.VisibleEnum.VISIBLE),
				"encryptionSpec", Model.of(IEncryptionSpec.class, "encryptAlgorithm", "AES256", "salt", Model.of(Salt.class, "enum", Salt.SaltEnum.NO_SALT)));
		// A virtual column prints its expression wrapped as GENERATED ALWAYS AS (...) VIRTUAL
		// after the data type.
		IOraColumn yearly = Model.of(IOra11VirtualColumn.class, "name", "YEARLY", "dataType", type("name", "NUMBER"), "columnExpression", "SAL * 12");
		IOraColumn from = Model.of(IOra9BasicColumn.class, "name", "VALID_FROM", "dataType", type("name", "DATE"));
		IOraColumn to = Model.of(IOra9BasicColumn.class, "name", "VALID_TO", "dataType", type("name", "DATE"));
		// The period definition is appended after all the columns as PERIOD FOR VALID (start,
		// end).
		IRelationalPropertiesClause clause = Model.of(IOra12RelationalPropertiesClause.class, "columns", Arrays.asList(id, code, ssn, yearly, from, to),
				"periodDefinition", Model.of(IPeriodDefinition.class, "validTimeColumn", "VALID", "startTimeColumn", "VALID_FROM", "endTimeColumn", "VALID_TO"));
		assertEquals("ID NUMBER GENERATED BY DEFAULT ON NULL AS IDENTITY (START WITH 1 INCREMENT BY 1),"
				+ " CODE VARCHAR2(10) INVISIBLE DEFAULT ON NULL 'X', SSN VARCHAR2(11) ENCRYPT USING 'AES256' NO SALT,"
				+ " YEARLY NUMBER GENERATED ALWAYS AS (SAL * 12) VIRTUAL, VALID_FROM DATE, VALID_TO DATE, PERIOD FOR VALID (VALID_FROM, VALID_TO)",
				script(tableSettings(), clause));

		// This virtual column has a name but no data type or expression.
		IRelationalPropertiesClause noExpression = Model.of(IRelationalPropertiesClause.class, "columns", Arrays.asList(Model.of(IOra11VirtualColumn.class, "name", "V")));
		// Generation fails on the missing expression, and the message names column expression.
		assertTrue(assertThrows(ValueMissingException.class, () -> script(tableSettings(), noExpression)).getMessage().contains("column expression"));
	}
}
