/*
 * Checks the SQL text that three generators produce for LOB storage: LobStorageClauseGenerator for
 * one column, ColumnLobPropertyGenerator for a column with per-partition LOB storage, and
 * XmlTypeStorageGenerator for XMLType storage. Each case builds its input with Model.of from
 * name/value pairs and runs it under the shared SETTINGS. It then compares the whole script
 * string. Both basic LOB parameters and the Oracle 11 SecureFile parameters are covered.
 */
package galtavel.generator.oracle9.clauses;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Logging;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraObjectTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IXmlTypeStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.*;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11LobParameters;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11LobStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.ItemStore;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;
import com.dell.galtavel.dbmodel.oracle.impl.oracle.table.LobRetention;
import com.dell.galtavel.dbmodel.oracle.impl.oracle11.table.LobCompressionClause;
import com.dell.galtavel.dbmodel.oracle.impl.oracle11.table.LobDeduplicateClause;
import com.dell.galtavel.dbmodel.oracle.impl.oracle11.table.LobEncryptClause;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;

class LobParametersGeneratorTest
{
	/**
	 * Settings are built once from the generator helper for an object table, with default compare
	 * settings and false as the second argument. The cast narrows the result to the table settings
	 * type that every getScript call below receives.
	 */
	private static final IOraTableGenerationSettings SETTINGS = (IOraTableGenerationSettings) new OraGeneratorProvider().getGeneratorHelper(
			Model.of(IOraObjectTable.class)).createGeneratorSettings(Model.of(OracleCompareSettings.class), false);

	/**
	 * Builds a storage clause for the single LOB item DOC. A null segment leaves lobSeg unset, and
	 * the partition case shows that this prints "STORE AS (" with no segment name.
	 */
	private static ILobStorageClause lob(String segment, ILobParameters parameters)
	{
		return Model.of(ILobStorageClause.class, "lobItems", Arrays.asList("DOC"), "lobParameters", parameters,
				"lobSeg", segment == null ? null : Model.of(ILob.class, "name", segment));
	}

	@Test
	void lobParameters() throws Exception
	{
		// The pairs are given as tablespace, chunk, pctversion, freePools, storageInRow, cache.
		// The expected text prints DISABLE STORAGE IN ROW second, right after TABLESPACE, so the
		// output order comes from the generator and not from the order of the pairs.
		ILobParameters oracle9 = Model.of(ILobParameters.class, "tablespaceName", "LOBS", "chunk", 8192L, "pctversion", 10L, "freePools", 2L,
				"storageInRow", Model.of(StorageInRow.class, "enum", StorageInRow.StorageInRowEnum.DISABLE_STORAGE_IN_ROW),
				"cache", Model.of(ILobParameterCache.class, "cache", Model.of(LobParametersCache.class, "enum", LobParametersCache.LobParametersCacheEnum.CACHE_READS),
						"logging", Model.of(Logging.class, "enum", Logging.LoggingEnum.NOLOGGING)));
		// The segment name DOC_SEG follows STORE AS, and all the parameters sit in one pair of
		// parentheses after it.
		assertEquals("LOB (DOC) STORE AS DOC_SEG (TABLESPACE LOBS DISABLE STORAGE IN ROW CHUNK 8192 PCTVERSION 10 FREEPOOLS 2 CACHE READS NOLOGGING)",
				LobStorageClauseGenerator.getInstance().getScript(lob("DOC_SEG", oracle9), SETTINGS).toString());

		// A MIN retention carries its own minValue, which prints straight after the keywords as
		// RETENTION MIN 900.
		ILobParameters oracle11 = Model.of(IOra11LobParameters.class,
				"lobRetention", Model.of(LobRetention.class, "enum", LobRetention.LobRetentionEnum.MIN, "minValue", 900L),
				"lobDeduplicateClause", Model.of(LobDeduplicateClause.class, "enum", LobDeduplicateClause.LobDeduplicateClauseEnum.KEEP_DUPLICATES),
				"lobCompressionClause", Model.of(LobCompressionClause.class, "enum", LobCompressionClause.LobCompressionClauseEnum.COMPRESS),
				"encryptClause", Model.of(LobEncryptClause.class, "enum", LobEncryptClause.LobEncryptClauseEnum.ENCRYPT));
		// No lobSeg is set here. The SECUREFILE item store takes the place after STORE AS that a
		// segment name would otherwise fill.
		ILobStorageClause secureFile = Model.of(IOra11LobStorageClause.class, "lobItems", Arrays.asList("DOC"), "lobParameters", oracle11,
				"itemStore", Model.of(ItemStore.class, "enum", ItemStore.ItemStoreEnum.SECUREFILE));
		assertEquals("LOB (DOC) STORE AS SECUREFILE (RETENTION MIN 900 KEEP_DUPLICATES COMPRESS ENCRYPT)",
				LobStorageClauseGenerator.getInstance().getScript(secureFile, SETTINGS).toString());

		// Each partition holds its own storage clause for DOC with no segment name and only a
		// tablespace.
		ILobPartitionStorage p1 = Model.of(ILobPartitionStorage.class, "partition", "P1",
				"lobPartitionAttributes", Collections.singletonList(lob(null, Model.of(ILobParameters.class, "tablespaceName", "LOBS1"))));
		ILobPartitionStorage p2 = Model.of(ILobPartitionStorage.class, "partition", "P2",
				"lobPartitionAttributes", Collections.singletonList(lob(null, Model.of(ILobParameters.class, "tablespaceName", "LOBS2"))));
		// The column's own storage has segment DOC_SEG and null parameters. Inside its parentheses
		// the partition entries are written, separated by a comma, instead of LOB parameters.
		IColumnLobProperty column = Model.of(IColumnLobProperty.class, "lobStorage", lob("DOC_SEG", null), "lobPartitionStorage", Arrays.asList(p1, p2));
		assertEquals("LOB (DOC) STORE AS DOC_SEG (PARTITION P1 LOB (DOC) STORE AS (TABLESPACE LOBS1),"
				+ " PARTITION P2 LOB (DOC) STORE AS (TABLESPACE LOBS2))",
				ColumnLobPropertyGenerator.getInstance().getScript(column, SETTINGS).toString());

		// Only the parameter that is set, chunk, appears in the CLOB storage text.
		IXmlTypeStorage clob = Model.of(IXmlTypeStorage.class, "type", Model.of(XmlTypeStorageType.class, "enum", XmlTypeStorageType.XmlTypeStorageTypeEnum.CLOB),
				"lobParameters", Model.of(ILobParameters.class, "chunk", 8192L));
		assertEquals("STORE AS CLOB (CHUNK 8192)", XmlTypeStorageGenerator.getInstance().getScript(clob, SETTINGS).toString());
	}
}
