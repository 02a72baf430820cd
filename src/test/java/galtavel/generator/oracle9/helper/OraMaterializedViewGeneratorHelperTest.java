/*
 * Checks the CREATE MATERIALIZED VIEW scripts written by the generator helper that
 * OraGeneratorProvider picks for a materialized view model. Every test builds its model through
 * view, which always supplies the name SALES_MV, the container SH and one fixed subquery. It then
 * passes the model to script, which turns optional compare setting pairs into
 * OracleCompareSettings and returns the create script as a string. The expected strings pin down
 * clause order, line breaks and the closing semicolon, and show which clauses the settings or the
 * model type leave out. missingValues checks the ValueMissingException message for each required
 * part.
 */
package galtavel.generator.oracle9.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Enable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISegmentAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubquery;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.IOraMaterializedView;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.IQueryRewriteClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.BuildClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.ICreateMvRefresh;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IMaterializedViewProps;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IOnPrebuiltTableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.RefreshMethod;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.RefreshType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPhysicalProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISegmentPhysicalProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.WithWithout;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView.IColumnAlias;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView.IOra10MaterializedView;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView.clauses.IOra10CreateMvRefresh;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView.clauses.UsingConstraints;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IOra12MaterializedView;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IOra12QueryRewriteClause;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.sql.Date;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.settings.IGeneratorSettings;

/** Materialized views from their helper. */
class OraMaterializedViewGeneratorHelperTest
{
	/**
	 * compare is a flat list of property name and value pairs handed to Model.of, so calling with
	 * no pairs gives default settings.
	 */
	static String script(IOraMaterializedView view, Object... compare) throws Exception
	{
		// The model itself selects the helper, and that same helper turns the compare settings
		// into its generator settings before writing the script.
		IGeneratorHelper<IGeneratorSettings> helper = new OraGeneratorProvider().getGeneratorHelper(view);
		return helper.getCreateScript(helper.createGeneratorSettings(Model.of(OracleCompareSettings.class, compare), true)).toString();
	}

	static IOraMaterializedView view(Class<? extends IOraMaterializedView> type, Object... values)
	{
		// Arrays.copyOf grows the six default entries to 6 + values.length, padding with nulls
		// that System.arraycopy then fills with the caller's pairs from index 6. With one extra
		// pair, all has eight entries and the pair sits at indexes 6 and 7. Caller keys come after
		// the defaults, so a repeated key such as "subquery" with null follows the default.
		// missingValues passes it that way and expects the subquery to count as missing.
		Object[] all = Arrays.copyOf(new Object[] { "name", "SALES_MV", "container", Model.of(IContainer.class, "name", "SH"),
				"subquery", Model.of(ISubquery.class, "text", "SELECT PROD_ID, SUM(AMOUNT_SOLD) FROM SALES GROUP BY PROD_ID") }, 6 + values.length);
		System.arraycopy(values, 0, all, 6, values.length);
		return Model.of(type, all);
	}

	/**
	 * Wraps an enum constant in a model of the given clause type under the key "enum", which is
	 * how every enum-valued clause in these tests is built.
	 */
	static <T> T clause(Class<T> type, Enum<?> value)
	{
		return Model.of(type, "enum", value);
	}

	/**
	 * Physical properties whose only setting is the tablespace, nested as segment property then
	 * segment attributes. The expected scripts write it as the line TABLESPACE USERS, and
	 * missingValues uses it to get past the physical properties check.
	 */
	static final IPhysicalProperties USERS = Model.of(IPhysicalProperties.class, "segmentProperty", Model.of(ISegmentPhysicalProperty.class,
			"segmentAttributes", Model.of(ISegmentAttributeClause.class, "tablespaceName", "USERS")));

	@Test
	void materializedViewWithPhysicalPropertiesAndRefresh() throws Exception
	{
		// The expected REFRESH line shows method FAST, type DEMAND and the start date written with
		// TO_DATE down to seconds. java.sql.Date carries no time of day, so that part is all
		// zeros. The NEXT text is copied as given, and the using-constraints setting gets its own
		// line as USING TRUSTED CONSTRAINTS.
		ICreateMvRefresh refresh = Model.of(IOra10CreateMvRefresh.class, "refresh", true, "refreshMethod", clause(RefreshMethod.class, RefreshMethod.RefreshMethodEnum.FAST),
				"refreshType", clause(RefreshType.class, RefreshType.RefreshTypeEnum.DEMAND), "startWith", Date.valueOf("2024-01-31"), "next", "SYSDATE + 1",
				"usingConstraints", clause(UsingConstraints.class, UsingConstraints.UsingConstraintsEnum.TRUSTED));
		// The two column aliases are written in order as the list (PROD_ID, TOTAL) right after the
		// qualified name.
		IOraMaterializedView view = view(IOra10MaterializedView.class, "columnAliases", new IColumnAlias[] {
				Model.of(IColumnAlias.class, "alias", "PROD_ID"), Model.of(IColumnAlias.class, "alias", "TOTAL") }, "physicalProperties", USERS,
				"materializedViewProps", Model.of(IMaterializedViewProps.class, "cache", clause(Cache.class, Cache.CacheEnum.CACHE),
						"buildClause", clause(BuildClause.class, BuildClause.BuildClauseEnum.IMMEDIATE)),
				"createMvRefresh", refresh, "queryRewrite", Model.of(IQueryRewriteClause.class, "queryRewrite", clause(Enable.class, Enable.EnableEnum.ENABLE)));
		// Expected order is name with aliases, tablespace, cache with build, refresh, using
		// constraints, and query rewrite ending in AS. The subquery follows on its own line with a
		// semicolon.
		assertEquals("CREATE MATERIALIZED VIEW SH.SALES_MV (PROD_ID, TOTAL)\nTABLESPACE USERS\nCACHE BUILD IMMEDIATE\n"
				+ "REFRESH FAST ON DEMAND START WITH TO_DATE('2024-01-31:00:00:00', 'YYYY-MM-DD:HH24:MI:SS') NEXT SYSDATE + 1\n"
				+ "USING TRUSTED CONSTRAINTS\nENABLE QUERY REWRITE AS\nSELECT PROD_ID, SUM(AMOUNT_SOLD) FROM SALES GROUP BY PROD_ID;", script(view));
	}

	@Test
	void materializedViewOnPrebuiltTable() throws Exception
	{
		// On a 12c view, DISABLE QUERY REWRITE is written out, unlike the pre-12c case in the next
		// test. A refresh model with refresh false becomes NEVER REFRESH.
		IOraMaterializedView view = view(IOra12MaterializedView.class, "onPrebuiltTableClause", Model.of(IOnPrebuiltTableClause.class,
				"reducedPresision", clause(WithWithout.class, WithWithout.WithWithoutEnum.WITH)),
				"createMvRefresh", Model.of(ICreateMvRefresh.class, "refresh", false),
				"queryRewrite", Model.of(IOra12QueryRewriteClause.class, "queryRewrite", clause(Enable.class, Enable.EnableEnum.DISABLE)));
		// This model has neither physical properties nor materialized view properties, yet no
		// value is reported missing. With an ON PREBUILT TABLE clause those parts are not
		// demanded, as the last case in missingValues also shows.
		assertEquals("CREATE MATERIALIZED VIEW SH.SALES_MV\nON PREBUILT TABLE WITH REDUCED PRECISION\nNEVER REFRESH\nDISABLE QUERY REWRITE AS\n"
				+ "SELECT PROD_ID, SUM(AMOUNT_SOLD) FROM SALES GROUP BY PROD_ID;", script(view));
	}

	@Test
	void settingsAndVersionsLeaveClausesOut() throws Exception
	{
		// physical properties go with the physical attributes; before 12c DISABLE QUERY REWRITE is the default, left out
		IOraMaterializedView view = view(IOraMaterializedView.class, "physicalProperties", USERS, "materializedViewProps", Model.of(IMaterializedViewProps.class),
				"createMvRefresh", Model.of(IOra10CreateMvRefresh.class, "refresh", true, "refreshMethod", clause(RefreshMethod.class, RefreshMethod.RefreshMethodEnum.COMPLETE)),
				"queryRewrite", Model.of(IQueryRewriteClause.class, "queryRewrite", clause(Enable.class, Enable.EnableEnum.DISABLE)));
		// ignorePhysicalAttributes removes the TABLESPACE line, and the empty materialized view
		// properties add nothing. With no query rewrite clause written, AS stands alone on its
		// line after REFRESH COMPLETE.
		assertEquals("CREATE MATERIALIZED VIEW SH.SALES_MV\nREFRESH COMPLETE\nAS\nSELECT PROD_ID, SUM(AMOUNT_SOLD) FROM SALES GROUP BY PROD_ID;",
				script(view, "ignorePhysicalAttributes", true));
	}

	@Test
	void missingValues()
	{
		// Each case supplies one more part than the one before, so the messages follow the order
		// of the checks. The subquery is reported even though physical properties are also absent.
		// The last case swaps physical properties for a prebuilt table clause and leaves the query
		// rewrite clause without its value.
		missing("subquery", view(IOraMaterializedView.class, "subquery", null));
		missing("physical properties", view(IOraMaterializedView.class));
		missing("materialized view properties", view(IOraMaterializedView.class, "physicalProperties", USERS));
		missing("query rewrite", view(IOraMaterializedView.class, "onPrebuiltTableClause", Model.of(IOnPrebuiltTableClause.class),
				"queryRewrite", Model.of(IQueryRewriteClause.class)));
	}

	/**
	 * Compares the whole message, "The value is missing: " followed by the part's name, not just a
	 * fragment of it.
	 */
	static void missing(String value, IOraMaterializedView view)
	{
		assertEquals("The value is missing: " + value, assertThrows(ValueMissingException.class, () -> script(view)).getMessage());
	}
}
