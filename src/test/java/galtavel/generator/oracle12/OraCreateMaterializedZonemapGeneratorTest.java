/*
 * Checks that the materialized zonemap generator turns model objects into CREATE MATERIALIZED
 * ZONEMAP statements. Each zonemap is built with Model.of from property name and value pairs. It
 * is then passed to the generator singleton with a local Settings object, which carries the HR
 * container, whether the parent name is written and whether the tablespace is written. The
 * resulting script is compared as a string. Both forms are covered: a zonemap on a table's
 * columns, and a zonemap defined by a query with column aliases, plus the ValueMissingException
 * raised when a required value is absent.
 */
package galtavel.generator.oracle12;

import static com.dell.galtavel.dbmodel.Model.of;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Enable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.RefreshMethod;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IMaterializedZonemap;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedZonemap.IMaterializedZonemapAsSubquery;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedZonemap.IMaterializedZonemapOnTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.zonemap.IZonemapAttributes;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.zonemap.IZonemapRefreshClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.zonemap.ZonemapRefreshMode;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle12.settings.IMaterializedZonemapGeneratorSettings;
import galtavel.generator.settings.GeneratorSettings;

/** The materialized zonemap: no helper; the caller hands in its settings. */
class OraCreateMaterializedZonemapGeneratorTest
{
	/**
	 * Serves as the settings' container and as each full zonemap's container; with parent names
	 * on, the name is written as HR.SALES_ZMAP, and with them off it is written bare.
	 */
	private static final IContainer HR = of(IContainer.class, "name", "HR");

	/**
	 * Only generateTablespace is added here; the container and the parent name switch go to
	 * GeneratorSettings through the super call.
	 */
	private static class Settings extends GeneratorSettings implements IMaterializedZonemapGeneratorSettings
	{
		private final boolean tablespace;

		Settings(boolean generateParentName, boolean tablespace)
		{
			super(HR, generateParentName);
			this.tablespace = tablespace;
		}

		@Override
		public boolean generateTablespace()
		{
			// When this is false, the TABLESPACE clause is left out even if the attributes name a
			// tablespace, as the subquery case shows with USERS.
			return tablespace;
		}
	}

	/**
	 * Fresh settings are built on each call, so one test's switches never carry over to the next;
	 * the result is the generator's script as text.
	 */
	private static String script(IMaterializedZonemap zonemap, boolean parentName, boolean tablespace) throws Exception
	{
		return OraCreateMaterializedZonemapGenerator.getInstance().getScript(zonemap, new Settings(parentName, tablespace)).toString();
	}

	private static IZonemapAttributes users()
	{
		// These attributes produce "TABLESPACE USERS SCALE 8 PCTFREE 10 PCTUSED 40 CACHE" in the
		// expected script.
		return of(IZonemapAttributes.class, "tablespace", "USERS", "scale", 8, "pctfree", 10, "pctused", 40,
				"cache", of(Cache.class, "enum", Cache.CacheEnum.CACHE));
	}

	private static void missing(String value, IMaterializedZonemap zonemap)
	{
		// Runs with parent names off and the tablespace on, and checks only that the message
		// contains the value's name, not the whole message.
		assertTrue(assertThrows(ValueMissingException.class, () -> script(zonemap, false, true)).getMessage().contains(value));
	}

	@Test
	void zonemapOnTable() throws Exception
	{
		// FAST with COMMIT becomes "REFRESH FAST ON COMMIT", ENABLE becomes "ENABLE PRUNING", and
		// the columns are joined with ", " in parentheses after ON SALES; tableOwner HR is not
		// written because parent names are off.
		IMaterializedZonemapOnTable zonemap = of(IMaterializedZonemapOnTable.class, "name", "SALES_ZMAP", "container", HR,
				"zonemapAttributes", users(), "zonemapRefreshClause", of(IZonemapRefreshClause.class,
						"refreshMethod", of(RefreshMethod.class, "enum", RefreshMethod.RefreshMethodEnum.FAST),
						"refreshMode", of(ZonemapRefreshMode.class, "enum", ZonemapRefreshMode.ZonemapRefreshModeEnum.COMMIT)),
				"pruning", of(Enable.class, "enum", Enable.EnableEnum.ENABLE),
				"tableName", "SALES", "tableOwner", "HR", "columns", new String[] { "CUST_ID", "PROD_ID" });
		assertEquals("CREATE MATERIALIZED ZONEMAP SALES_ZMAP TABLESPACE USERS SCALE 8 PCTFREE 10 PCTUSED 40 CACHE"
				+ " REFRESH FAST ON COMMIT ENABLE PRUNING ON SALES (CUST_ID, PROD_ID);", script(zonemap, false, true));
	}

	// a query with column aliases; parent names; a tablespace the settings leave out; the required values
	@Test
	void zonemapAsSubqueryAndRules() throws Exception
	{
		// The query block is copied after AS exactly as given.
		String query = "SELECT SYS_OP_ZONE_ID(ROWID), MIN(CUST_ID), MAX(CUST_ID) FROM HR.SALES GROUP BY SYS_OP_ZONE_ID(ROWID)";
		// A refresh clause with a mode and no method writes "REFRESH ON LOAD DATA MOVEMENT"
		// without a method word, and the aliases appear in parentheses right after the name.
		IMaterializedZonemapAsSubquery zonemap = of(IMaterializedZonemapAsSubquery.class, "name", "SALES_ZMAP", "container", HR,
				"columnAliases", new String[] { "ZONE_ID$", "MIN_CUST", "MAX_CUST" },
				"zonemapAttributes", of(IZonemapAttributes.class, "tablespace", "USERS"),
				"zonemapRefreshClause", of(IZonemapRefreshClause.class,
						"refreshMode", of(ZonemapRefreshMode.class, "enum", ZonemapRefreshMode.ZonemapRefreshModeEnum.LOAD_DATA_MOVEMENT)),
				"pruning", of(Enable.class, "enum", Enable.EnableEnum.DISABLE), "queryBlock", query);
		assertEquals("CREATE MATERIALIZED ZONEMAP HR.SALES_ZMAP (ZONE_ID$, MIN_CUST, MAX_CUST) REFRESH ON LOAD DATA MOVEMENT"
				+ " DISABLE PRUNING AS " + query + ";", script(zonemap, true, false));

		// A subquery zonemap that has only a name is reported for its query block.
		missing("query block", of(IMaterializedZonemapAsSubquery.class, "name", "Z"));
		// An on-table zonemap needs both the columns and the table name; each of these two cases
		// supplies one of them, so the other is the value reported.
		missing("columns", of(IMaterializedZonemapOnTable.class, "name", "Z", "tableName", "T"));
		missing("table name", of(IMaterializedZonemapOnTable.class, "name", "Z", "columns", new String[] { "C" }));
	}
}
