/*
 * Checks the CREATE VIEW scripts for relational, object and XMLType views. The view helper builds
 * each view model from defaults (name EMP_V, container HR, the shared query and null aliases),
 * then appends each test's own property pairs. The script helper renders the view with default
 * compare settings and the parent-name flag set. The expected texts pin down the layout: the name
 * line, an optional alias list with inline or out-of-line constraints, the object or XMLType
 * clause, AS, the query, and any restriction. The missing helper compares the exact
 * ValueMissingException message.
 */
package galtavel.generator.oracle9.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Validate;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Enable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IXmlSchemaSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ISingleXmlSchemaSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.IOraConstraintState;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.IOraReferencesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.Rely;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.InvokerRights;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubquery;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubqueryRestrictionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraForeignKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.IOraView;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.Force;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IAliasClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IObjectViewClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IViewClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IXmlTypeViewClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.SubqueryResctricion;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.Visible;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.Editionable;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.view.IOra12View;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.view.claues.IOra12AliasClause;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.settings.IGeneratorSettings;

/** Relational, object and XMLType views from the view helper. */
@SuppressWarnings({ "rawtypes", "unchecked" })
class OraViewGeneratorHelperTest
{
	// The subquery text is written verbatim on its own line after AS.
	static final ISubquery QUERY = Model.of(ISubquery.class, "text", "SELECT EMPLOYEE_ID, LAST_NAME FROM EMPLOYEES");

	static String script(IOraView view) throws Exception
	{
		IGeneratorHelper<IGeneratorSettings> helper = new OraGeneratorProvider().getGeneratorHelper(view);
		// The parent-name flag is true, yet every expected text writes the view as plain EMP_V,
		// without HR.
		return helper.getCreateScript(helper.createGeneratorSettings(Model.of(OracleCompareSettings.class), true)).toString();
	}

	// values holds alternating property names and values, in the same form as Model.of takes them.
	static IOraView view(Class<? extends IOraView> type, Object... values)
	{
		// The defaults fill eight slots, four pairs. copyOf pads the array with nulls to 8 +
		// values.length; for example, two extra values give a length of 10.
		Object[] all = Arrays.copyOf(new Object[] { "name", "EMP_V", "container", Model.of(IContainer.class, "name", "HR"),
				"subquery", QUERY, "aliases", null }, 8 + values.length);
		// The test's pairs follow the defaults. The tests expect a later pair to take the place of
		// a default, as when missingValues sets subquery to null.
		System.arraycopy(values, 0, all, 8, values.length);
		return Model.of(type, all);
	}

	// Wraps an enum constant in its model type under the property "enum", the form every
	// enum-valued clause uses here.
	static <T> T clause(Class<T> type, Enum<?> value)
	{
		return Model.of(type, "enum", value);
	}

	// Builds a DISABLE NOVALIDATE state. rely adds RELY in front, and false leaves rely null, so
	// nothing is written for it.
	static IOraConstraintState disableNovalidate(boolean rely)
	{
		return Model.of(IOraConstraintState.class, "rely", rely ? clause(Rely.class, Rely.RelyEnum.RELY) : null,
				"enable", clause(Enable.class, Enable.EnableEnum.DISABLE), "validate", clause(Validate.class, Validate.ValidateEnum.NOVALIDATE));
	}

	@Test
	void viewWithAliasesInlineConstraintAndCheckOption() throws Exception
	{
		// A primary key on an alias is written inline after it, as ID CONSTRAINT EMP_V_PK PRIMARY
		// KEY RELY DISABLE NOVALIDATE.
		IAliasClause id = Model.of(IAliasClause.class, "alias", "ID", "constraints", Arrays.asList(Model.of(IOraPrimaryKeyConstraint.class,
				"name", "EMP_V_PK", "constraintState", disableNovalidate(true))));
		// FORCE follows OR REPLACE. A check option with a constraint name is written on its own
		// line after the query, as WITH CHECK OPTION CONSTRAINT EMP_V_CK.
		IOraView view = view(IOraView.class, "force", clause(Force.class, Force.ForceEnum.FORCE),
				"aliases", Arrays.asList(id, Model.of(IAliasClause.class, "alias", "NAME")), "subqueryRestriction", Model.of(ISubqueryRestrictionClause.class,
						"restriction", clause(SubqueryResctricion.class, SubqueryResctricion.SubqueryRestrictionEnum.CHECK_OPTION), "checkConstraintName", "EMP_V_CK"));
		assertEquals("CREATE OR REPLACE FORCE VIEW EMP_V\n(ID CONSTRAINT EMP_V_PK PRIMARY KEY RELY DISABLE NOVALIDATE, NAME) AS\n"
				+ "SELECT EMPLOYEE_ID, LAST_NAME FROM EMPLOYEES\nWITH CHECK OPTION CONSTRAINT EMP_V_CK;", script(view));
	}

	@Test
	void objectView() throws Exception
	{
		// An object view clause is written as OF EMP_T WITH OBJECT IDENTIFIER (ID). With aliases
		// null, no alias list appears.
		IOraView view = view(IOraView.class, "viewClause", Model.of(IObjectViewClause.class, "typeName", "EMP_T", "attributes", new String[] { "ID" }));
		assertEquals("CREATE OR REPLACE VIEW EMP_V\nOF EMP_T WITH OBJECT IDENTIFIER (ID) AS\nSELECT EMPLOYEE_ID, LAST_NAME FROM EMPLOYEES;", script(view));
	}

	@Test
	void xmlTypeViewReadOnly() throws Exception
	{
		// A single schema spec. In the view text its URL and element each appear in double quotes
		// after XMLSCHEMA and ELEMENT.
		IXmlSchemaSpec schema = Model.of(IXmlSchemaSpec.class, "singleXmlSchemaSpec", Model.of(ISingleXmlSchemaSpec.class,
				"xmlSchemaUrl", "http://www.example.com/emp.xsd", "element", "Employee"));
		// The exprs fill the WITH OBJECT IDENTIFIER list. The READ_ONLY restriction adds WITH READ
		// ONLY after the query.
		IOraView view = view(IOraView.class, "viewClause", Model.of(IXmlTypeViewClause.class, "xmlSchemaSpec", schema,
				"exprs", new String[] { "EXTRACTVALUE(OBJECT_VALUE, '/Employee/Id')" }), "subqueryRestriction", Model.of(ISubqueryRestrictionClause.class,
						"restriction", clause(SubqueryResctricion.class, SubqueryResctricion.SubqueryRestrictionEnum.READ_ONLY)));
		assertEquals("CREATE OR REPLACE VIEW EMP_V\nOF XMLTYPE XMLSCHEMA \"http://www.example.com/emp.xsd\" ELEMENT \"Employee\""
				+ " WITH OBJECT IDENTIFIER (EXTRACTVALUE(OBJECT_VALUE, '/Employee/Id')) AS\nSELECT EMPLOYEE_ID, LAST_NAME FROM EMPLOYEES\nWITH READ ONLY;", script(view));
	}

	@Test
	void versionBranchesAndOutOfLineForeignKey() throws Exception
	{
		// A 12c alias whose visibility setting adds INVISIBLE after the alias name.
		IOra12AliasClause a = Model.of(IOra12AliasClause.class, "alias", "A", "visible", clause(Visible.class, Visible.VisibleEnum.INVISIBLE));
		// NO_FORCE is written as NO FORCE. EDITIONABLE goes just before VIEW, and BEQUEATH
		// CURRENT_USER goes between the alias list and AS.
		IOraView view = view(IOra12View.class, "force", clause(Force.class, Force.ForceEnum.NO_FORCE), "aliases", Arrays.asList(a),
				"editionable", clause(Editionable.class, Editionable.EditionableEnum.EDITIONABLE),
				"bequeath", clause(InvokerRights.class, InvokerRights.InvokerRightsEnum.CURRENT_USER));
		assertEquals("CREATE OR REPLACE NO FORCE EDITIONABLE VIEW EMP_V\n(A INVISIBLE) BEQUEATH CURRENT_USER AS\n"
				+ "SELECT EMPLOYEE_ID, LAST_NAME FROM EMPLOYEES;", script(view));

		// the view's settings write a foreign key out of line, after the aliases
		IOraForeignKeyConstraint fk = Model.of(IOraForeignKeyConstraint.class, "name", "EMP_V_FK", "columnNames", Arrays.asList("DEPT_ID"),
				"constraintState", disableNovalidate(false), "referencesClause", Model.of(IOraReferencesClause.class, "refObjectName", "DEPARTMENTS"));
		// A foreign key on an alias is written as a separate CONSTRAINT item after the alias. It
		// uses the key's own columnNames, and its state without rely comes after REFERENCES.
		view = view(IOraView.class, "aliases", Arrays.asList(Model.of(IAliasClause.class, "alias", "DEPT_ID", "constraints", Arrays.asList(fk))));
		assertEquals("CREATE OR REPLACE VIEW EMP_V\n(DEPT_ID, CONSTRAINT EMP_V_FK FOREIGN KEY (DEPT_ID) REFERENCES DEPARTMENTS DISABLE NOVALIDATE) AS\n"
				+ "SELECT EMPLOYEE_ID, LAST_NAME FROM EMPLOYEES;", script(view));
	}

	@Test
	void missingValues()
	{
		// A view whose subquery is null fails with the message naming the subquery.
		missing("subquery", view(IOraView.class, "subquery", null));
		// A plain IViewClause that is neither an object nor an XMLType clause is reported as a
		// missing view clause.
		missing("view clause", view(IOraView.class, "viewClause", Model.of(IViewClause.class)));
		// An object view clause with no typeName fails on the type name.
		missing("type name", view(IOraView.class, "viewClause", Model.of(IObjectViewClause.class)));
	}

	static void missing(String value, IOraView view)
	{
		// Compares the whole message, so the "The value is missing: " prefix is part of what these
		// tests check.
		assertEquals("The value is missing: " + value, assertThrows(ValueMissingException.class, () -> script(view)).getMessage());
	}
}
