package galtavel.generator.oracle9.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Logging;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Direction;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IIndexPartitioningClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IIndexColumnClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IIndexExpr;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IIndexJoinColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraBitmapJoinIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraClusterIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraTableIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IDomainIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.ILocalPartitionedIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IOnRangePartitionedTableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IPartitionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IndexType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IKeyCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.index.Usable;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.Visible;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.IOra11Index;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11IndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11IndexProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IXmlIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11PartitionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IXmlIndexParameters;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IXmlIndexParametersClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.IOra12Index;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IIndexCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IOra12IndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IPartialIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.Indexing;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.clauses.common.IRangeGlobalPartitionedIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Sort;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11DomainIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.ILocalDomainIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.ILocalDomainIndexPartition;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.index.clauses.IOra9IndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;

import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.settings.IGeneratorSettings;

/** Table, domain, XML, cluster and bitmap join indexes, each from the index helper. */
class OraIndexGeneratorHelperTest
{
	/** A table index of a version's model, as the host's model classes implement both. */
	interface Ora11TableIndex extends IOraTableIndex, IOra11Index {}
	/**
	 * Version 12 table index model; with it a USABLE state is written, while the version 11 model
	 * writes only UNUSABLE.
	 */
	interface Ora12TableIndex extends IOraTableIndex, IOra12Index {}

	/**
	 * Owner written as the HR. prefix only when script is called with parentName true.
	 */
	static final IContainer HR = Model.of(IContainer.class, "name", "HR");

	/**
	 * compare goes straight to Model.of as property pairs, such as "ignoreTablespaces", true. An
	 * empty array gives default settings.
	 */
	static String script(IOraIndex index, boolean parentName, Object... compare) throws Exception
	{
		IGeneratorHelper<IGeneratorSettings> helper = new OraGeneratorProvider().getGeneratorHelper(index);
		return helper.getCreateScript(helper.createGeneratorSettings(Model.of(OracleCompareSettings.class, compare), parentName)).toString();
	}

	/**
	 * A null direction leaves the property null, so no ASC or DESC is written. Otherwise the enum
	 * is wrapped in a Direction clause.
	 */
	static IIndexColumnClause column(String column, Direction.DirectionEnum direction)
	{
		return Model.of(IIndexColumnClause.class, "indexExpr", Model.of(IIndexExpr.class, "column", column),
				"direction", direction == null ? null : Model.of(Direction.class, "enum", direction));
	}

	/**
	 * Builds a column clause from an expression, written as given, for example UPPER(FIRST_NAME).
	 */
	static IIndexColumnClause expression(String expression)
	{
		return Model.of(IIndexColumnClause.class, "indexExpr", Model.of(IIndexExpr.class, "columnExpression", expression));
	}

	/**
	 * Enum-valued clauses all hold their value under "enum", so one method builds any of them.
	 */
	static <T> T clause(Class<T> type, Enum<?> value)
	{
		return Model.of(type, "enum", value);
	}

	@Test
	void tableIndex11gLocalPartitionedWithAttributes() throws Exception
	{
		// P1 is written as PARTITION P1 TABLESPACE USERS, and P2 by its name alone.
		IPartitionClause p1 = Model.of(IPartitionClause.class, "partition", "P1", "tablespace", "USERS");
		IPartitionClause p2 = Model.of(IPartitionClause.class, "partition", "P2");
		ILocalPartitionedIndexClause local = Model.of(ILocalPartitionedIndexClause.class, "partitionedTable",
				Model.of(IOnRangePartitionedTableClause.class, "partitionsClauses", new IPartitionClause[] { p1, p2 }));
		// These attributes are expected in the helper's own order: PCTFREE 10, NOLOGGING, COMPRESS
		// 1, INVISIBLE, then TABLESPACE USERS. That order differs from the order the properties
		// are set here.
		IIndexAttributesClause attributes = Model.of(IOra11IndexAttributesClause.class,
				"physicalAttributes", Model.of(IPhysicalAttributeClause.class, "pctfree", 10),
				"logging", clause(Logging.class, Logging.LoggingEnum.NOLOGGING), "tablespace", "USERS",
				"compression", Model.of(IKeyCompression.class, "compression", Model.of(Compress.class, "enum", Compress.CompressEnum.COMPRESS, "compressionValue", 1)),
				"visible", clause(Visible.class, Visible.VisibleEnum.INVISIBLE));
		// With parentName true, both the index and table names get HR. and UNIQUE precedes INDEX.
		// DESC is written on the plain column, and UNUSABLE comes last.
		IOraIndex index = Model.of(Ora11TableIndex.class, "name", "EMP_NAME_IX", "container", HR,
				"type", clause(IndexType.class, IndexType.IndexTypeEnum.UNIQUE), "tableName", "EMPLOYEES", "tableOwnerName", "HR",
				"columns", new IIndexColumnClause[] { column("LAST_NAME", Direction.DirectionEnum.DESC), expression("UPPER(FIRST_NAME)") },
				"indexProperties", Model.of(IOra11IndexProperties.class, "partitionedIndexClause", local, "indexAttributes", attributes),
				"usable", clause(Usable.class, Usable.UsableEnum.UNUSABLE));
		assertEquals("CREATE UNIQUE INDEX HR.EMP_NAME_IX ON HR.EMPLOYEES (LAST_NAME DESC, UPPER(FIRST_NAME))"
				+ " LOCAL (PARTITION P1 TABLESPACE USERS, PARTITION P2)\nPCTFREE 10 NOLOGGING COMPRESS 1 INVISIBLE TABLESPACE USERS UNUSABLE;",
				script(index, true));
	}

	@Test
	void tableIndex12cGlobalPartitionedPartialUsable() throws Exception
	{
		// Each global partition's value becomes VALUES LESS THAN (value), with MAXVALUE passed
		// through as text.
		IIndexPartitioningClause[] partitions = { Model.of(IIndexPartitioningClause.class, "partition", "P1", "values", new String[] { "1000" }),
				Model.of(IIndexPartitioningClause.class, "partition", "P2", "values", new String[] { "MAXVALUE" }) };
		IIndexAttributesClause attributes = Model.of(IOra12IndexAttributesClause.class,
				"compression", Model.of(IIndexCompression.class, "compression", clause(Compress.class, Compress.CompressEnum.COMPRESS)),
				"visible", clause(Visible.class, Visible.VisibleEnum.VISIBLE),
				"partialIndexClause", Model.of(IPartialIndexClause.class, "indexing", clause(Indexing.class, Indexing.IndexingEnum.PARTIAL)));
		// This index has no physical attributes, so the attributes follow the partition clause on
		// the same line. When PCTFREE is present, as above, a line break comes before it. The ASC
		// direction is not written, giving (ORDER_ID).
		IOraIndex index = Model.of(Ora12TableIndex.class, "name", "ORD_IX", "container", HR, "tableName", "ORDERS",
				"columns", new IIndexColumnClause[] { column("ORDER_ID", Direction.DirectionEnum.ASC) },
				"indexProperties", Model.of(IOra11IndexProperties.class, "indexAttributes", attributes, "partitionedIndexClause",
						Model.of(IRangeGlobalPartitionedIndex.class, "columns", new String[] { "ORDER_ID" }, "indexPartioningClauses", partitions)),
				"usable", clause(Usable.class, Usable.UsableEnum.USABLE));
		assertEquals("CREATE INDEX ORD_IX ON ORDERS (ORDER_ID) GLOBAL PARTITION BY RANGE (ORDER_ID)"
				+ " (PARTITION P1 VALUES LESS THAN (1000), PARTITION P2 VALUES LESS THAN (MAXVALUE)) COMPRESS VISIBLE INDEXING PARTIAL USABLE;",
				script(index, false));
	}

	@Test
	void domainIndex() throws Exception
	{
		// The indextype is written as owner.name, CTXSYS.CONTEXT. Each local partition's
		// parameters are quoted inside PARAMETERS, and the index's own ODCI parameters come last.
		IDomainIndexClause domain = Model.of(IOra11DomainIndexClause.class, "indextypeName", "CONTEXT", "indextypeOwnerName", "CTXSYS",
				"oDCIParameters", "SYNC (ON COMMIT)", "localDomainIndexClause", Model.of(ILocalDomainIndexClause.class, "partitions",
						new ILocalDomainIndexPartition[] { Model.of(ILocalDomainIndexPartition.class, "partition", "P1", "parameters", "MEMORY 10M") }));
		IOraIndex index = Model.of(IOraTableIndex.class, "name", "DOC_IX", "container", HR, "tableName", "DOCS", "tableOwnerName", "HR",
				"columns", new IIndexColumnClause[] { column("TEXT", null) },
				"indexProperties", Model.of(IIndexProperties.class, "domainIndexClause", domain));
		assertEquals("CREATE INDEX HR.DOC_IX ON HR.DOCS (TEXT) INDEXTYPE IS CTXSYS.CONTEXT"
				+ " LOCAL (PARTITION P1 PARAMETERS ('MEMORY 10M')) PARAMETERS ('SYNC (ON COMMIT)');", script(index, true));
	}

	@Test
	void xmlIndex() throws Exception
	{
		// A parameters clause with only an identifier is written as PARAMETERS ('...'). The
		// indextype is written as XDB.XMLINDEX when parentName is true.
		IXmlIndexClause xml = Model.of(IXmlIndexClause.class, "xmlIndexParametersClause",
				Model.of(IXmlIndexParametersClause.class, "identifier", "PATHS (INCLUDE (/PurchaseOrder/Reference))"));
		IOraIndex index = Model.of(Ora11TableIndex.class, "name", "PO_XIX", "container", HR, "tableName", "PO_TAB", "tableOwnerName", "HR",
				"columns", new IIndexColumnClause[] { column("OBJECT_VALUE", null) },
				"indexProperties", Model.of(IOra11IndexProperties.class, "xmlIndexClause", xml));
		assertEquals("CREATE INDEX HR.PO_XIX ON HR.PO_TAB (OBJECT_VALUE) INDEXTYPE IS XDB.XMLINDEX"
				+ " PARAMETERS ('PATHS (INCLUDE (/PurchaseOrder/Reference))');", script(index, true));
		// one clause in the parameters is written too
		IXmlIndexParametersClause one = Model.of(IXmlIndexParametersClause.class, "xmlIndexParameters", Model.of(IXmlIndexParameters.class,
				"xmlIndexParametersClauses", new IXmlIndexParametersClause[] { xml.getXmlIndexParametersClause() }));
		// With parentName false the XDB prefix is dropped. A nested list holding one clause puts
		// that clause's PARAMETERS ('...') inside an outer PARAMETERS (...).
		assertEquals("CREATE INDEX I ON T (A) INDEXTYPE IS XMLINDEX PARAMETERS (PARAMETERS ('PATHS (INCLUDE (/PurchaseOrder/Reference))'));",
				script(index(Ora11TableIndex.class, "indexProperties", Model.of(IOra11IndexProperties.class, "xmlIndexClause",
						Model.of(IXmlIndexClause.class, "xmlIndexParametersClause", one))), false));
	}

	@Test
	void clusterIndex() throws Exception
	{
		// A cluster index is written as ON CLUSTER owner.cluster, without a column list. It is
		// followed by COMPUTE STATISTICS, the tablespace and NOSORT.
		IOraIndex index = Model.of(IOraClusterIndex.class, "name", "EMP_DEPT_IX", "container", HR, "clusterName", "EMP_DEPT",
				"clusterOwnerName", "HR", "indexAttributes", Model.of(IOra9IndexAttributesClause.class, "computeStatistics", true,
						"tablespace", "USERS", "sort", clause(Sort.class, Sort.SortEnum.NOSORT)));
		assertEquals("CREATE INDEX HR.EMP_DEPT_IX ON CLUSTER HR.EMP_DEPT COMPUTE STATISTICS TABLESPACE USERS NOSORT;", script(index, true));
	}

	@Test
	void bitmapJoinIndex() throws Exception
	{
		// The aliases S and C are used both in the FROM list after each table and in the WHERE
		// equality, as S.CUST_ID = C.CUST_ID.
		IIndexJoinColumn join = Model.of(IIndexJoinColumn.class, "innerTableName", "SALES", "innerTableOwnerName", "SH", "innerTAlias", "S",
				"innerColumn", "CUST_ID", "outerTableName", "CUSTOMERS", "outerTableOwnerName", "SH", "outerTAlias", "C", "outerColumn", "CUST_ID");
		// The column's tAlias gives C.CUST_GENDER. The empty local partitioned clause still writes
		// a bare LOCAL.
		IOraIndex index = Model.of(IOraBitmapJoinIndex.class, "name", "SALES_CUST_GENDER_BJIX", "container", Model.of(IContainer.class, "name", "SH"),
				"type", clause(IndexType.class, IndexType.IndexTypeEnum.BITMAP), "tableName", "SALES", "tableOwnerName", "SH",
				"columns", new IIndexColumnClause[] { Model.of(IIndexColumnClause.class, "indexExpr", Model.of(IIndexExpr.class, "column", "CUST_GENDER", "tAlias", "C")) },
				"joinColumns", new IIndexJoinColumn[] { join }, "localPartitionedIndex", Model.of(ILocalPartitionedIndexClause.class));
		assertEquals("CREATE BITMAP INDEX SH.SALES_CUST_GENDER_BJIX ON SH.SALES (C.CUST_GENDER) FROM SH.SALES S, SH.CUSTOMERS C"
				+ " WHERE S.CUST_ID = C.CUST_ID LOCAL;", script(index, true));
		// With parentName false the SH prefix is dropped from the index, the indexed table and
		// both join tables alike.
		assertEquals("CREATE BITMAP INDEX SALES_CUST_GENDER_BJIX ON SALES (C.CUST_GENDER) FROM SALES S, CUSTOMERS C"
				+ " WHERE S.CUST_ID = C.CUST_ID LOCAL;", script(index, false));
	}

	/** Index I on table T (A DESC), with the given values added or replaced. */
	static IOraIndex index(Class<? extends IOraIndex> type, Object... values)
	{
		// The six base entries come first and the caller's pairs follow them. For example, two
		// extra values give an array of 8, with the extras at positions 6 and 7. missingValues
		// relies on a later "tableName", null taking effect over the base "T".
		Object[] all = Arrays.copyOf(new Object[] { "name", "I", "tableName", "T",
				"columns", new IIndexColumnClause[] { column("A", Direction.DirectionEnum.DESC) } }, 6 + values.length);
		System.arraycopy(values, 0, all, 6, values.length);
		return Model.of(type, all);
	}

	/**
	 * Plain index properties for tests that need no version-specific clauses.
	 */
	static IIndexProperties properties(Object... values)
	{
		return Model.of(IIndexProperties.class, values);
	}

	@Test
	void compareSettingsLeaveOutPartitionsTablespacesAndPhysicalAttributes() throws Exception
	{
		ILocalPartitionedIndexClause local = Model.of(ILocalPartitionedIndexClause.class, "partitionedTable", Model.of(IOnRangePartitionedTableClause.class,
				"partitionsClauses", new IPartitionClause[] { Model.of(IPartitionClause.class, "partition", "P1", "tablespace", "USERS") }));
		// The base index gets a local partition with a tablespace, plus attributes holding
		// PCTFREE, a tablespace and LOGGING.
		IOraIndex index = index(IOraTableIndex.class, "indexProperties", properties("partitionedIndexClause", local, "indexAttributes",
				Model.of(IIndexAttributesClause.class, "physicalAttributes", Model.of(IPhysicalAttributeClause.class, "pctfree", 10),
						"tablespace", "USERS", "logging", clause(Logging.class, Logging.LoggingEnum.LOGGING))));
		// ignoreTablespaces alone drops both tablespaces but keeps the partition and the PCTFREE
		// line.
		assertEquals("CREATE INDEX I ON T (A DESC) LOCAL (PARTITION P1)\nPCTFREE 10 LOGGING;", script(index, false, "ignoreTablespaces", true));
		// With all three settings the LOCAL clause and PCTFREE go, and LOGGING alone stays on the
		// first line.
		assertEquals("CREATE INDEX I ON T (A DESC) LOGGING;",
				script(index, false, "ignorePartitions", true, "ignorePhysicalAttributes", true, "ignoreTablespaces", true));
	}

	@Test
	void typeDirectionAndUsableFollowTheIndexKindAndVersion() throws Exception
	{
		IndexType bitmap = clause(IndexType.class, IndexType.IndexTypeEnum.BITMAP);
		// DESC is not written for a bitmap, reverse or domain index
		assertEquals("CREATE BITMAP INDEX I ON T (A);", script(index(IOraTableIndex.class, "type", bitmap), false));
		// REVERSE is written after the column list, and the base column's DESC is left out.
		assertEquals("CREATE INDEX I ON T (A) REVERSE;", script(index(IOraTableIndex.class,
				"indexProperties", properties("indexAttributes", Model.of(IIndexAttributesClause.class, "reverse", true))), false));
		// a domain index is neither UNIQUE nor BITMAP; a global partitioned index is not BITMAP
		assertEquals("CREATE INDEX I ON T (A) INDEXTYPE IS CTX;", script(index(IOraTableIndex.class, "type", bitmap,
				"indexProperties", properties("domainIndexClause", Model.of(IDomainIndexClause.class, "indextypeName", "CTX"))), false));
		// A partition without a name is written as PARTITION VALUES LESS THAN (MAXVALUE). The
		// bitmap type set below is not written for this global partitioned index.
		IIndexPartitioningClause max = Model.of(IIndexPartitioningClause.class, "values", new String[] { "MAXVALUE" });
		assertEquals("CREATE INDEX I ON T (A) GLOBAL PARTITION BY RANGE (A) (PARTITION VALUES LESS THAN (MAXVALUE));",
				script(index(IOraTableIndex.class, "type", bitmap, "indexProperties", properties("partitionedIndexClause", Model.of(
						IRangeGlobalPartitionedIndex.class, "columns", new String[] { "A" }, "indexPartioningClauses", new IIndexPartitioningClause[] { max }))), false));
		// 11g writes only UNUSABLE; 12c writes USABLE too (see tableIndex12cGlobalPartitionedPartialUsable)
		assertEquals("CREATE INDEX I ON T (A DESC);", script(index(Ora11TableIndex.class, "usable", clause(Usable.class, Usable.UsableEnum.USABLE)), false));
	}

	// key compression is written without VISIBLE or COMPUTE STATISTICS; a partition's flags without segment attributes
	@Test
	void compressionAndUnusableStandAlone() throws Exception
	{
		// COMPRESS without a compression value is written bare, with no number.
		IKeyCompression compress = Model.of(IKeyCompression.class, "compression", clause(Compress.class, Compress.CompressEnum.COMPRESS));
		assertEquals("CREATE INDEX I ON T (A DESC) COMPRESS;", script(index(Ora11TableIndex.class, "indexProperties",
				properties("indexAttributes", Model.of(IOra11IndexAttributesClause.class, "compression", compress))), false));
		// A cluster index with no owner and parentName false is written as ON CLUSTER C.
		assertEquals("CREATE INDEX I ON CLUSTER C COMPRESS;", script(Model.of(IOraClusterIndex.class, "name", "I", "clusterName", "C",
				"indexAttributes", Model.of(IOra9IndexAttributesClause.class, "compression", compress)), false));
		// The version 11 partition clause lets a partition carry key compression and a usable
		// state. Inside the partition these follow the tablespace in the order COMPRESS, then
		// UNUSABLE.
		IPartitionClause p1 = Model.of(IOra11PartitionClause.class, "partition", "P1", "tablespace", "USERS", "keyCompression", compress,
				"usable", clause(Usable.class, Usable.UsableEnum.UNUSABLE));
		assertEquals("CREATE INDEX I ON T (A DESC) LOCAL (PARTITION P1 TABLESPACE USERS COMPRESS UNUSABLE);", script(index(IOraTableIndex.class,
				"indexProperties", properties("partitionedIndexClause", Model.of(ILocalPartitionedIndexClause.class, "partitionedTable",
						Model.of(IOnRangePartitionedTableClause.class, "partitionsClauses", new IPartitionClause[] { p1 })))), false));
	}

	@Test
	void missingValues() throws Exception
	{
		// Each call builds the base index with one required value removed and checks the name in
		// the message. A null table name gives "table name", and an empty column array gives
		// "columns".
		missing("table name", index(IOraTableIndex.class, "tableName", null));
		missing("columns", index(IOraTableIndex.class, "columns", new IIndexColumnClause[0]));
		// A column clause without indexExpr fails with "index expr". One whose expression has
		// neither column nor columnExpression fails with "column or expression".
		missing("index expr", index(IOraTableIndex.class, "columns", new IIndexColumnClause[] { Model.of(IIndexColumnClause.class) }));
		missing("column or expression", index(IOraTableIndex.class, "columns", new IIndexColumnClause[] { column(null, null) }));
		// A cluster index needs a cluster name, and a bitmap join index needs a table name.
		missing("cluster name", Model.of(IOraClusterIndex.class, "name", "I"));
		missing("table name", Model.of(IOraBitmapJoinIndex.class, "name", "I"));
	}

	static void missing(String value, IOraIndex index)
	{
		// The test fails if script returns without throwing ValueMissingException, or if the
		// message differs from "The value is missing: " followed by the value's name.
		assertEquals("The value is missing: " + value, assertThrows(ValueMissingException.class, () -> script(index, false)).getMessage());
	}
}
