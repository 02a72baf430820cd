/*
 * Runs PhysicalPropertiesGenerator on an IPhysicalProperties model that holds exactly one
 * property, either segmentProperty or organizationProperty, and compares the text it produces. The
 * script helper wraps that single value, and every call shares SETTINGS. The second test checks
 * that a missing required clause raises ValueMissingException, and that its message names the
 * clause.
 */
package galtavel.generator.oracle9.clauses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Logging;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISegmentAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraObjectTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.ITableCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.*;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IOrganizationPhysicalProperty.Organization;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.*;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IOra12HeapOrganization;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IOra12SegmentPhysicalProperty;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;

/** Segment, heap, index-organized and external physical properties, with the 12c in-memory and ILM clauses. */
class PhysicalPropertiesGeneratorTest
{
	/**
	 * Built once from the object-table generator helper with default compare settings. Every case
	 * in the class therefore runs under the same table generation settings.
	 */
	private static final IOraTableGenerationSettings SETTINGS = (IOraTableGenerationSettings) new OraGeneratorProvider().getGeneratorHelper(
			Model.of(IOraObjectTable.class)).createGeneratorSettings(Model.of(OracleCompareSettings.class), false);

	/**
	 * The property argument is the attribute name set on IPhysicalProperties.
	 * ValueMissingException is not caught, so missingValues can assert on it directly.
	 */
	private static String script(String property, Object value) throws ValueMissingException
	{
		return PhysicalPropertiesGenerator.getInstance().getScript(Model.of(IPhysicalProperties.class, property, value), SETTINGS).toString();
	}

	/**
	 * A segment attribute clause that sets only a tablespace. It prints as a newline followed by
	 * TABLESPACE and the name.
	 */
	private static ISegmentAttributeClause tablespace(String name)
	{
		return Model.of(ISegmentAttributeClause.class, "tablespaceName", name);
	}

	/**
	 * The policy may be null. The DISABLE_ALL case accepts that, while ADD_POLICY with a null
	 * policy raises ValueMissingException.
	 */
	private static IIlmClause ilm(IlmClauseType.IlmClauseTypeEnum type, IIlmPolicyClause policy)
	{
		return Model.of(IIlmClause.class, "ilmClauseType", Model.of(IlmClauseType.class, "enum", type), "ilmPolicyClause", policy);
	}

	@Test
	void segmentHeapIndexAndExternal() throws Exception
	{
		// An INMEMORY clause whose only parameter is a HIGH priority. It renders as INMEMORY
		// PRIORITY HIGH.
		IInmemoryTableClause inmemory = Model.of(IInmemoryTableClause.class,
				"inmemoryType", Model.of(InmemoryType.class, "enum", InmemoryType.InmemoryTypeEnum.INMEMORY),
				"inmemoryParameters", Model.of(IInmemoryParameters.class,
						"inmemoryPriority", Model.of(InmemoryPriority.class, "enum", InmemoryPriority.InmemoryPriorityEnum.PRIORITY_HIGH)));
		// A tiering policy with target tablespace COLD. It renders as TIER TO COLD after ILM ADD
		// POLICY.
		IIlmPolicyClause tierTo = Model.of(IIlmPolicyClause.class, "tieringClause", Model.of(ITieringClause.class, "tablespace", "COLD"));
		// Segment output begins with a newline before the segment attributes. The order is segment
		// attributes, then compression, then in-memory, then ILM.
		assertEquals("\nTABLESPACE USERS COMPRESS INMEMORY PRIORITY HIGH ILM ADD POLICY TIER TO COLD",
				script("segmentProperty", Model.of(IOra12SegmentPhysicalProperty.class, "segmentAttributes", tablespace("USERS"),
				"compression", Model.of(ITableCompression.class, "compression", Model.of(Compress.class, "enum", Compress.CompressEnum.COMPRESS)),
				"inmemoryTableClause", inmemory, "ilmClause", ilm(IlmClauseType.IlmClauseTypeEnum.ADD_POLICY, tierTo))));

		// A heap organization prints no ORGANIZATION keyword here, only the newline with its
		// segment attributes, followed by the ILM clause. DISABLE_ALL needs no policy.
		assertEquals("\nNOLOGGING ILM DISABLE_ALL",
				script("organizationProperty", Model.of(IOra12HeapOrganization.class, "organizationType", Organization.HEAP,
				"segmentAttributes", Model.of(ISegmentAttributeClause.class, "logging", Model.of(Logging.class, "enum", Logging.LoggingEnum.NOLOGGING)),
				"ilmClause", ilm(IlmClauseType.IlmClauseTypeEnum.DISABLE_ALL, null))));

		// A COMPRESS key compression with compressionValue 1 renders as COMPRESS 1. The overflow
		// clause carries its own segment attributes, which print after OVERFLOW on a new line.
		IIndexOrgTableClause indexOrg = Model.of(IIndexOrgTableClause.class, "pctthreshold", 20L,
				"keyCompression", Model.of(IKeyCompression.class, "compression",
						Model.of(Compress.class, "enum", Compress.CompressEnum.COMPRESS, "compressionValue", 1)),
				"indexOrgOverflow", Model.of(IIndexOrgOverflowClause.class, "includingColumnName", "NAME", "segmentAttribute", tablespace("OVER")));
		// The order is ORGANIZATION INDEX, then the table's segment attributes on a new line, then
		// PCTTHRESHOLD, key compression, INCLUDING and OVERFLOW.
		assertEquals("ORGANIZATION INDEX\nTABLESPACE USERS PCTTHRESHOLD 20 COMPRESS 1 INCLUDING NAME OVERFLOW\nTABLESPACE OVER",
				script("organizationProperty", Model.of(IIndexOrganization.class, "organizationType", Organization.INDEX,
				"segmentAttributes", tablespace("USERS"), "indexOrgTableClause", indexOrg)));

		// The opaque format spec is copied unchanged into the ACCESS PARAMETERS parentheses. Each
		// location specifier is quoted inside LOCATION (...).
		IExternalDataProperties data = Model.of(IExternalDataProperties.class, "defaultDirectory", "DATA_DIR",
				"accessParameters", Model.of(IAccessParameters.class, "opaqueFormatSpec", "FIELDS TERMINATED BY ','"),
				"locationSpecifiers", Arrays.asList(Model.of(ILocationSpecifier.class, "locationSpecifier", "emp.csv")));
		// REJECT LIMIT comes after the closing parenthesis of the external clause and not inside
		// it.
		assertEquals("ORGANIZATION EXTERNAL (TYPE ORACLE_LOADER DEFAULT DIRECTORY DATA_DIR ACCESS PARAMETERS (FIELDS TERMINATED BY ',')"
				+ " LOCATION ('emp.csv')) REJECT LIMIT UNLIMITED",
				script("organizationProperty", Model.of(IExternalOrganization.class, "organizationType", Organization.EXTERNAL,
				"externalTableClause", Model.of(IExternalTableClause.class, "accessDriverType", "ORACLE_LOADER", "externalDataProperties", data,
						"rejectLimit", "UNLIMITED"))));
	}

	@Test
	void missingValues()
	{
		// A segment property with no segment attributes fails, and its message names
		// segment_attributes_clause.
		ValueMissingException e = assertThrows(ValueMissingException.class, () -> script("segmentProperty", Model.of(ISegmentPhysicalProperty.class)));
		assertTrue(e.getMessage().contains("segment_attributes_clause"));
		// An index organization that lacks indexOrgTableClause fails, and its message names
		// index_org_table_clause.
		e = assertThrows(ValueMissingException.class, () -> script("organizationProperty", Model.of(IIndexOrganization.class, "organizationType", Organization.INDEX)));
		assertTrue(e.getMessage().contains("index_org_table_clause"));
		// The segment attributes are valid here, so the failure comes only from the ADD_POLICY ILM
		// clause with a null policy.
		e = assertThrows(ValueMissingException.class, () -> script("segmentProperty", Model.of(IOra12SegmentPhysicalProperty.class,
				"segmentAttributes", tablespace("USERS"), "ilmClause", ilm(IlmClauseType.IlmClauseTypeEnum.ADD_POLICY, null))));
		assertTrue(e.getMessage().contains("ilm policy clause"));
	}
}
