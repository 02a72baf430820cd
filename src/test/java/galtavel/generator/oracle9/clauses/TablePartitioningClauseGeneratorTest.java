/*
 * Builds range, hash, list, composite, reference and system partitioning models, runs
 * TablePartitioningClauseGenerator, and compares the PARTITION BY text. Small helpers build list
 * values, range partitions, list partitions and name-only partition descriptions. Each script call
 * creates fresh object-table settings. missingValues checks that a missing required part raises
 * ValueMissingException, and that the message names it.
 */
package galtavel.generator.oracle9.clauses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.clauses.IListValue;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISegmentAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraObjectTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.*;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11RangePartitioning;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;

class TablePartitioningClauseGeneratorTest
{
	/**
	 * An empty partition description. Partitions that use it print only their name and bounds,
	 * whereas a null description raises the table_partition_description error.
	 */
	private static final ITablePartitionDescription NONE = Model.of(ITablePartitionDescription.class);

	/**
	 * The helper is held through the raw IGeneratorHelper type, hence the suppressed raw and
	 * unchecked warnings. Settings are rebuilt on every call.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static String script(ITablePartitioningClause clause) throws ValueMissingException
	{
		IGeneratorHelper helper = new OraGeneratorProvider().getGeneratorHelper(Model.of(IOraObjectTable.class));
		IOraTableGenerationSettings settings = (IOraTableGenerationSettings) helper.createGeneratorSettings(Model.of(OracleCompareSettings.class), false);
		return TablePartitioningClauseGenerator.getInstance().getScript(clause, settings).toString();
	}

	/**
	 * The strings are copied unchanged, quotes included, so "'NY'" prints as 'NY'.
	 */
	private static IListValue[] values(String... values)
	{
		IListValue[] result = new IListValue[values.length];
		for (int i = 0; i < values.length; i++)
			result[i] = Model.of(IListValue.class, "value", values[i]);
		return result;
	}

	/**
	 * Builds a range partition with a single upper bound that is written inside VALUES LESS THAN
	 * (...).
	 */
	private static IRangePartition range(String name, String limit, ITablePartitionDescription description)
	{
		return Model.of(IRangePartition.class, "partition", name, "tablePartitionDescription", description,
				"rangeValues", Model.of(IRangeValuesClause.class, "values", values(limit)));
	}

	/**
	 * The default flag is true only when no values are given, so list("OTHERS") renders VALUES
	 * (DEFAULT).
	 */
	private static IListPartition list(String name, IListValue... values)
	{
		return Model.of(IListPartition.class, "partition", name, "tablePartitionDescription", NONE, "listValuesClause",
				Model.of(IListValuesClause.class, "listValues", values, "default", values.length == 0));
	}

	/**
	 * Name-only partition descriptions, each printed as PARTITION name. They are used by both
	 * reference and system partitioning.
	 */
	private static IReferencePartitionDesc[] references(String... names)
	{
		IReferencePartitionDesc[] result = new IReferencePartitionDesc[names.length];
		for (int i = 0; i < names.length; i++)
			result[i] = Model.of(IReferencePartitionDesc.class, "partition", names[i]);
		return result;
	}

	@Test
	void rangeHashAndList() throws Exception
	{
		// A description that sets only a tablespace. Its segment attributes print on a new line
		// after the partition bounds.
		ITablePartitionDescription users = Model.of(ITablePartitionDescription.class, "segmentAttributes",
				Model.of(ISegmentAttributeClause.class, "tablespaceName", "USERS"));
		// INTERVAL and STORE IN follow the column list and come before the partition list. P2020's
		// tablespace starts a new line, while PMAX adds nothing after its bound.
		assertEquals("PARTITION BY RANGE (HIRED) INTERVAL (NUMTOYMINTERVAL(1, 'MONTH')) STORE IN (T1, T2)"
				+ " (PARTITION P2020 VALUES LESS THAN (DATE '2021-01-01')\nTABLESPACE USERS, PARTITION PMAX VALUES LESS THAN (MAXVALUE))",
				script(Model.of(IOra11RangePartitioning.class, "columns", Arrays.asList("HIRED"),
				"interval", "NUMTOYMINTERVAL(1, 'MONTH')", "tablespaces", Arrays.asList("T1", "T2"),
				"partitionRanges", Arrays.asList(range("P2020", "DATE '2021-01-01'", users), range("PMAX", "MAXVALUE", NONE)))));

		// Storage given through the partitioning storage clause prints on the same line as the
		// partition, unlike segment attributes.
		IIndividualHashPartition p1 = Model.of(IIndividualHashPartition.class, "partition", "P1",
				"partitioningStorageClause", Model.of(IPartitioningStorageClause.class, "tablespace", "T1"));
		assertEquals("PARTITION BY HASH (ID) (PARTITION P1 TABLESPACE T1, PARTITION P2)",
				script(Model.of(IHashPartitioning.class, "columns", Arrays.asList("ID"), "hashPartition",
				Model.of(IIndividualHashPartitions.class, "partitions", Arrays.asList(p1, Model.of(IIndividualHashPartition.class, "partition", "P2"))))));
		// The quantity form gives PARTITIONS 4 and STORE IN with no partition list.
		assertEquals("PARTITION BY HASH (ID) PARTITIONS 4 STORE IN (T1, T2)",
				script(Model.of(IHashPartitioning.class, "columns", Arrays.asList("ID"), "hashPartition",
				Model.of(IHashPartitionByQuantity.class, "quantity", 4L, "storeInTableSpaces", new String[] { "T1", "T2" }))));

		// Here the columns and partitions are arrays rather than lists.
		assertEquals("PARTITION BY LIST (REGION) (PARTITION EAST VALUES ('NY', 'NJ'), PARTITION OTHERS VALUES (DEFAULT))",
				script(Model.of(IListPartitioning.class, "columns", new String[] { "REGION" },
				"partitions", new IListPartition[] { list("EAST", values("'NY'", "'NJ'")), list("OTHERS") })));
	}

	@Test
	void compositeReferenceAndSystem() throws Exception
	{
		// Subpartitioning by hash with a count prints SUBPARTITIONS 4 before the range partition
		// list.
		ISubpartitionByHash byHash = Model.of(ISubpartitionByHash.class, "columnNames", Arrays.asList("ID"), "quantity", 4L);
		assertEquals("PARTITION BY RANGE (HIRED) SUBPARTITION BY HASH (ID) SUBPARTITIONS 4"
				+ " (PARTITION PMAX VALUES LESS THAN (MAXVALUE))",
				script(Model.of(ICompositeRangePartitioning.class, "columns", Arrays.asList("HIRED"), "subpartition", byHash,
				"partitionRanges", Arrays.asList(range("PMAX", "MAXVALUE", NONE)))));

		// The second template entry sets default true and no values, so it renders VALUES
		// (DEFAULT).
		ISubpartitionTemplate template = Model.of(ISubpartitionTemplate.class, "subpartitions", Arrays.asList(
				Model.of(ISubpartitionTemplateSubpartition.class, "subpartition", "EAST", "listValuesClause",
						Model.of(IListValuesClause.class, "listValues", values("'NY'"))),
				Model.of(ISubpartitionTemplateSubpartition.class, "subpartition", "OTHERS", "listValuesClause",
						Model.of(IListValuesClause.class, "default", true))));
		ISubpartitionByList byList = Model.of(ISubpartitionByList.class, "column", "REGION", "subpartitionTemplate", template);
		assertEquals("PARTITION BY RANGE (HIRED) SUBPARTITION BY LIST (REGION)"
				+ " SUBPARTITION TEMPLATE (SUBPARTITION EAST VALUES ('NY'), SUBPARTITION OTHERS VALUES (DEFAULT))"
				+ " (PARTITION PMAX VALUES LESS THAN (MAXVALUE))",
				script(Model.of(ICompositeRangePartitioning.class, "columns", Arrays.asList("HIRED"), "subpartition", byList,
				"partitionRanges", Arrays.asList(range("PMAX", "MAXVALUE", NONE)))));

		// The constraint name goes in the parentheses after PARTITION BY REFERENCE, followed by
		// the partition list.
		assertEquals("PARTITION BY REFERENCE (FK_ORDER) (PARTITION P1, PARTITION P2)",
				script(Model.of(IReferencePartitioning.class, "constraintName", "FK_ORDER", "referencePartitionDesc", references("P1", "P2"))));
		assertEquals("PARTITION BY SYSTEM (PARTITION P1, PARTITION P2)",
				script(Model.of(ISystemPartitioning.class, "referencePartitionDesc", references("P1", "P2"))));
		// With a partition count and no descriptions, the system form prints PARTITIONS 4 and no
		// partition list.
		assertEquals("PARTITION BY SYSTEM PARTITIONS 4", script(Model.of(ISystemPartitioning.class, "partitionCounts", 4L)));
	}

	@Test
	void missingValues()
	{
		// range("P", "1", null) sets a null description, so the failure names
		// table_partition_description.
		ValueMissingException e = assertThrows(ValueMissingException.class, () -> script(Model.of(IRangePartitioning.class,
				"columns", Arrays.asList("HIRED"), "partitionRanges", Arrays.asList(range("P", "1", null)))));
		assertTrue(e.getMessage().contains("table_partition_description"));
		// A list partitioning with columns but no partitions fails, and its message names
		// partitions.
		e = assertThrows(ValueMissingException.class, () -> script(Model.of(IListPartitioning.class, "columns", new String[] { "R" })));
		assertTrue(e.getMessage().contains("partitions"));
		// An empty reference partitioning fails first on the missing constraint name.
		e = assertThrows(ValueMissingException.class, () -> script(Model.of(IReferencePartitioning.class)));
		assertTrue(e.getMessage().contains("constraint"));
	}
}
