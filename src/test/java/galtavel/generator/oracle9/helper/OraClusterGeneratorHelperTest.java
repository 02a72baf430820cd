/*
 * Checks the CREATE CLUSTER text that the Oracle generator provider's helper writes for cluster
 * models built in memory. Each test builds a cluster with Model.of from property name and value
 * pairs. It then passes the cluster, compare settings and a parent-name flag to script and
 * compares the returned text. The cases are a hash cluster with every clause filled, an index
 * cluster whose settings leave clauses out, and a range partitioned cluster.
 */
package galtavel.generator.oracle9.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.api.clauses.IListValue;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IDataType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IHashKeysClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraCluster;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IClusterTypeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISizeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.cluster.IOraClusterColumnDefinition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRangeValuesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITablePartitionDescription;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.RowDependencies;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.clauses.common.storage.IOra9PhysicalAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12Cluster;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.cluster.IClusterRangePartition;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.cluster.IClusterRangePartitions;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.settings.IGeneratorSettings;

class OraClusterGeneratorHelperTest
{
	/**
	 * The helper is looked up from the cluster itself, so the provider picks it by the model's
	 * type. Settings are then made on that same helper before getCreateScript, because the written
	 * text depends on them. Raw types are used because the helper's settings type is not fixed
	 * here.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static String script(IOraCluster cluster, OracleCompareSettings compare, boolean generateParentName) throws Exception
	{
		IGeneratorHelper<IGeneratorSettings> helper = new OraGeneratorProvider().getGeneratorHelper(cluster);
		return helper.getCreateScript(helper.createGeneratorSettings(compare, generateParentName)).toString();
	}

	/**
	 * Builds a cluster column whose data type comes from the given name and value pairs. For
	 * example, "name", "NUMBER", "precision", 4L is written as NUMBER(4), and "characterLength",
	 * 13L on VARCHAR2 as VARCHAR2(13).
	 */
	private static IOraClusterColumnDefinition column(String name, Object... type)
	{
		return Model.of(IOraClusterColumnDefinition.class, "columnName", name, "dataType", Model.of(IDataType.class, type));
	}

	@Test
	void hashCluster() throws Exception
	{
		// Every clause the generator writes is filled. Because script is called with
		// generateParentName true, the name gets its container prefix as HR.EMP_DEPT.
		IOraCluster<?> cluster = Model.of(IOraCluster.class, "name", "EMP_DEPT", "container", Model.of(IContainer.class, "name", "HR"),
				"clusterColumnDefinitions", Arrays.asList(column("DEPT_ID", "name", "NUMBER", "precision", 4L), column("LOC", "name", "VARCHAR2", "characterLength", 13L)),
				"size", Model.of(ISizeClause.class, "value", 512L),
				"physicalAttributeClause", Model.of(IOra9PhysicalAttributeClause.class, "pctfree", 10, "initrams", 2, "maxtrans", 255),
				"tablespaceName", "USERS",
				"clusterTypeClause", Model.of(IHashKeysClause.class, "singleTable", true, "hashKeys", 100L, "hashExpr", "DEPT_ID"),
				"rowDependencies", Model.of(RowDependencies.class, "enum", RowDependencies.RowDependenciesEnum.ROWDEPENDENCIES),
				"cache", Model.of(Cache.class, "enum", Cache.CacheEnum.CACHE));
		// Each clause follows on its own line in a fixed order, and the script ends with a
		// semicolon. The hash clause joins SINGLE TABLE, HASHKEYS 100 and HASH IS DEPT_ID on one
		// line.
		assertEquals("CREATE CLUSTER HR.EMP_DEPT (DEPT_ID NUMBER(4), LOC VARCHAR2(13))\nSIZE 512\nPCTFREE 10\nINITRANS 2\nMAXTRANS 255"
				+ "\nTABLESPACE USERS\nSINGLE TABLE HASHKEYS 100 HASH IS DEPT_ID\nROWDEPENDENCIES\nCACHE;",
				script(cluster, Model.of(OracleCompareSettings.class), true));
	}

	@Test
	void indexClusterWithSettingsThatLeaveClausesOut() throws Exception
	{
		// Physical attributes, a tablespace and NOROWDEPENDENCIES are all set, yet none is
		// expected in the output. The two ignore settings drop the first two, and
		// NOROWDEPENDENCIES is not written. A bare cluster type clause without hash keys is
		// written as INDEX.
		IOraCluster<?> cluster = Model.of(IOra12Cluster.class, "name", "EMP_DEPT", "container", Model.of(IContainer.class, "name", "HR"),
				"clusterColumnDefinitions", Arrays.asList(column("DEPT_ID", "name", "NUMBER", "precision", 4L)),
				"physicalAttributeClause", Model.of(IOra9PhysicalAttributeClause.class, "pctfree", 10),
				"tablespaceName", "USERS",
				"clusterTypeClause", Model.of(IClusterTypeClause.class),
				"rowDependencies", Model.of(RowDependencies.class, "enum", RowDependencies.RowDependenciesEnum.NOROWDEPENDENCIES));
		// With generateParentName false the HR container is left off the name.
		assertEquals("CREATE CLUSTER EMP_DEPT (DEPT_ID NUMBER(4))\nINDEX;",
				script(cluster, Model.of(OracleCompareSettings.class, "ignoreTablespaces", true, "ignorePhysicalAttributes", true), false));
	}

	@Test
	void rangePartitionedCluster() throws Exception
	{
		// The single range value "100" is written as VALUES LESS THAN (100). The empty partition
		// description adds nothing to the text.
		IClusterRangePartition p1 = Model.of(IClusterRangePartition.class, "partition", "P1",
				"rangeValuesClause", Model.of(IRangeValuesClause.class, "values", new IListValue[] { Model.of(IListValue.class, "value", "100") }),
				"tablePartitionDescription", Model.of(ITablePartitionDescription.class));
		// Without a container or parent name the cluster is written as plain C. A NUMBER column
		// without precision has no parentheses. Hash keys without singleTable or hashExpr write
		// only HASHKEYS 10.
		IOraCluster<?> cluster = Model.of(IOra12Cluster.class, "name", "C", "clusterColumnDefinitions", Arrays.asList(column("ID", "name", "NUMBER")),
				"clusterTypeClause", Model.of(IHashKeysClause.class, "hashKeys", 10L),
				"clusterRangePartitions", Model.of(IClusterRangePartitions.class, "columns", new String[] { "ID" }, "partitions", new IClusterRangePartition[] { p1 }));
		// The partition clause comes on its own line after HASHKEYS. RANGE lists the columns from
		// the partitions' columns array.
		assertEquals("CREATE CLUSTER C (ID NUMBER)\nHASHKEYS 10\nPARTITION BY RANGE (ID) (PARTITION P1 VALUES LESS THAN (100));",
				script(cluster, Model.of(OracleCompareSettings.class), false));
	}
}
