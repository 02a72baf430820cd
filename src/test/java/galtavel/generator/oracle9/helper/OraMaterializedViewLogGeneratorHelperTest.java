/*
 * Checks CREATE MATERIALIZED VIEW LOG scripts for log models of the base, 11g and 12c types. log
 * fixes the table SALES in container SH and appends the caller's pairs. with builds the WITH
 * clause, always ending in a new-values setting. script builds generator settings from compare
 * pairs and returns the text. The expected strings stay on one line except for a break before
 * physical attributes, and settings or defaults drop clauses entirely.
 */
package galtavel.generator.oracle9.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.IOraMaterializedViewLog;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.clauses.IWithClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.clauses.NewValues;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedView.IOra11MaterializedViewLog;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedViewLog.clauses.IMvLogPurgeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IForRefreshClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IOra12MaterializedViewLog;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.sql.Date;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.settings.IGeneratorSettings;

/** Materialized view logs from their helper. */
class OraMaterializedViewLogGeneratorHelperTest
{
	/**
	 * Same flow as the view tests: the helper chosen for the log builds its settings from the
	 * compare pairs and then the script, with true passed as the second argument.
	 */
	static String script(IOraMaterializedViewLog log, Object... compare) throws Exception
	{
		IGeneratorHelper<IGeneratorSettings> helper = new OraGeneratorProvider().getGeneratorHelper(log);
		return helper.getCreateScript(helper.createGeneratorSettings(Model.of(OracleCompareSettings.class, compare), true)).toString();
	}

	static IOraMaterializedViewLog log(Class<? extends IOraMaterializedViewLog> type, Object... values)
	{
		// Four default entries are copied first, then the caller's pairs from index 4 into the
		// null slots that Arrays.copyOf added.
		Object[] all = Arrays.copyOf(new Object[] { "name", "SALES", "container", Model.of(IContainer.class, "name", "SH") }, 4 + values.length);
		System.arraycopy(values, 0, all, 4, values.length);
		return Model.of(type, all);
	}

	static IWithClause with(NewValues.NewValuesEnum newValues, Object... values)
	{
		// The caller's pairs stay at the front and two null slots are added at the end for the
		// newValues key and its enum model, so newValues is always the last pair. For two caller
		// pairs (four entries), all has six entries and the new pair goes to indexes 4 and 5.
		Object[] all = Arrays.copyOf(values, values.length + 2);
		all[values.length] = "newValues";
		all[values.length + 1] = Model.of(NewValues.class, "enum", newValues);
		return Model.of(IWithClause.class, all);
	}

	@Test
	void logWithPhysicalAttributesColumnsNewValuesAndPurge() throws Exception
	{
		IOraMaterializedViewLog log = log(IOra11MaterializedViewLog.class, "physicalAttributes", Model.of(IPhysicalAttributeClause.class, "pctfree", 5),
				"tablespace", "USERS", "cache", Model.of(Cache.class, "enum", Cache.CacheEnum.CACHE), "withClause", with(NewValues.NewValuesEnum.INCLUDING,
						"withPrimaryKey", true, "withRowid", true, "withSequence", true, "columns", new String[] { "AMOUNT_SOLD", "PROD_ID" }),
				"mvlogPurgeClause", Model.of(IMvLogPurgeClause.class, "startWith", Date.valueOf("2024-01-31"), "next", "SYSDATE + 1"));
		// PCTFREE starts a new line after the table name. The WITH flags come out as PRIMARY KEY,
		// ROWID, SEQUENCE, separated by commas, then the columns in the given order. INCLUDING NEW
		// VALUES and the PURGE START WITH clause follow.
		assertEquals("CREATE MATERIALIZED VIEW LOG ON SH.SALES\nPCTFREE 5 TABLESPACE USERS CACHE WITH PRIMARY KEY, ROWID, SEQUENCE (AMOUNT_SOLD, PROD_ID)"
				+ " INCLUDING NEW VALUES PURGE START WITH TO_DATE('2024-01-31:00:00:00', 'YYYY-MM-DD:HH24:MI:SS') NEXT SYSDATE + 1;", script(log));
	}

	@Test
	void log12cPurgeImmediateAndRefresh() throws Exception
	{
		// Asynchronous purge is written PURGE IMMEDIATE ASYNCHRONOUS. A fast-refresh for-refresh
		// clause adds no text to the expected script.
		IOraMaterializedViewLog log = log(IOra12MaterializedViewLog.class, "withClause", with(NewValues.NewValuesEnum.EXCLUDING, "withRowid", true),
				"mvlogPurgeClause", Model.of(IMvLogPurgeClause.class, "asynchronous", true),
				"forRefreshClause", Model.of(IForRefreshClause.class, "fastRefresh", true));
		assertEquals("CREATE MATERIALIZED VIEW LOG ON SH.SALES WITH ROWID EXCLUDING NEW VALUES PURGE IMMEDIATE ASYNCHRONOUS;", script(log));
	}

	@Test
	void settingsLeaveOutAttributesAndPurgeAndRefreshForms() throws Exception
	{
		IOraMaterializedViewLog log = log(IOra12MaterializedViewLog.class, "physicalAttributes", Model.of(IPhysicalAttributeClause.class, "pctfree", 5),
				"tablespace", "USERS", "mvlogPurgeClause", Model.of(IMvLogPurgeClause.class, "repeatInterval", "INTERVAL '7' DAY"),
				"forRefreshClause", Model.of(IForRefreshClause.class, "stagingLogName", "SALES_STG"));
		// Both ignore settings drop PCTFREE and TABLESPACE. The repeat interval text is copied
		// after the keywords, which doubles the word INTERVAL. A staging log name gives FOR
		// SYNCHRONOUS REFRESH USING followed by that name.
		assertEquals("CREATE MATERIALIZED VIEW LOG ON SH.SALES PURGE REPEAT INTERVAL INTERVAL '7' DAY FOR SYNCHRONOUS REFRESH USING SALES_STG;",
				script(log, "ignorePhysicalAttributes", true, "ignoreTablespaces", true));
		// PURGE IMMEDIATE SYNCHRONOUS is the default
		assertEquals("CREATE MATERIALIZED VIEW LOG ON SH.SALES;", script(log(IOra11MaterializedViewLog.class, "mvlogPurgeClause", Model.of(IMvLogPurgeClause.class))));

		// A 12c for-refresh clause with neither fast refresh nor a staging log name fails on the
		// missing staging log name.
		ValueMissingException e = assertThrows(ValueMissingException.class,
				() -> script(log(IOra12MaterializedViewLog.class, "forRefreshClause", Model.of(IForRefreshClause.class))));
		assertEquals("The value is missing: staging log name", e.getMessage());
	}
}
