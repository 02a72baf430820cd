/*
 * Builds one schema, HR, and three objects in it with Model.of, each from a type and name/value
 * pairs: a two-column table EMP with a primary key, a view EMP_V over it and a sequence EMP_SEQ.
 * Each object then goes through the same steps. OraGeneratorProvider picks its helper, the helper
 * makes settings from one shared compare settings object, and the CREATE script is printed. A
 * ValueMissingException from any script leaves main and stops the loop, so later objects are not
 * printed.
 */
package galtavel.generator.example;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubquery;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraNotNullConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraRelationalTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRelationalPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraSequence;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.IOraView;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IAliasClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.IOra9BasicColumn;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.math.BigDecimal;
import java.util.Arrays;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * The caller's part: builds a table, a view and a sequence with the host stand-in's Model, asks
 * OraGeneratorProvider for each one's helper, makes its settings from compare settings and prints its CREATE script.
 */
public class Example
{
	public static void main(String[] args) throws ValueMissingException
	{
		// HR is the container of all three objects, so each has an owner to write before its name
		// when its settings ask for parent names.
		IContainer hr = Model.of(IContainer.class, "name", "HR");

		// The not-null constraint names its column by the string ID and sits in that column's own
		// constraint array.
		IOraConstraint notNull = Model.of(IOraNotNullConstraint.class, "notNull", true, "columnName", "ID");
		IOraColumn id = Model.of(IOra9BasicColumn.class, "name", "ID", "constraints", new IOraConstraint[] { notNull },
				"dataType", Model.of(IDataType.class, "name", "NUMBER", "precision", 10L, "scale", 0L));
		IOraColumn name = Model.of(IOra9BasicColumn.class, "name", "NAME",
				"dataType", Model.of(IDataType.class, "name", "VARCHAR2", "characterLength", 30L));
		// The primary key refers to its column by name, not by the column object.
		IOraConstraint pk = Model.of(IOraPrimaryKeyConstraint.class, "name", "EMP_PK", "columnNames", Arrays.asList("ID"));
		// The table-level key is listed here beside the columns, not on the ID column.
		IRelationalPropertiesClause properties = Model.of(IRelationalPropertiesClause.class,
				"columns", Arrays.asList(id, name), "constraints", Arrays.asList(pk));
		IOraRelationalTable<?, ?> table = Model.of(IOraRelationalTable.class, "name", "EMP", "container", hr,
				"relationalProperties", properties);

		IOraView<?, ?> view = Model.of(IOraView.class, "name", "EMP_V", "container", hr,
				"aliases", Arrays.asList(Model.of(IAliasClause.class, "alias", "ID"), Model.of(IAliasClause.class, "alias", "NAME")),
				"subquery", Model.of(ISubquery.class, "text", "SELECT ID, NAME FROM EMP"));

		IOraSequence sequence = Model.of(IOraSequence.class, "name", "EMP_SEQ", "container", hr,
				"starthWith", BigDecimal.ONE, "incerementBy", BigDecimal.ONE, "cache", new BigDecimal(20));

		// No values are given, so every helper derives its settings from the same empty compare
		// settings.
		OracleCompareSettings compareSettings = Model.of(OracleCompareSettings.class);
		OraGeneratorProvider provider = new OraGeneratorProvider();
		// The array order sets the print order: table, then view, then sequence.
		for (IOraObject object : new IOraObject[] { table, view, sequence })
		{
			IGeneratorHelper<IGeneratorSettings> helper = provider.getGeneratorHelper(object);
			// true asks for parent names, so owners such as HR may be written before object names.
			IGeneratorSettings settings = helper.createGeneratorSettings(compareSettings, true);
			// The ScriptBuilder is printed through println, that is, through its toString.
			System.out.println(helper.getCreateScript(settings));
			System.out.println();
		}
	}
}
