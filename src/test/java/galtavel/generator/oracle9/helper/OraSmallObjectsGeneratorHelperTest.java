/*
 * Checks the CREATE scripts that the Oracle generator writes for synonyms, directories, database
 * links and tablespaces. Each object is built as a model through Model.of from property name and
 * value pairs. Each test sends its object through script, which asks OraGeneratorProvider for the
 * helper that matches the object, builds settings from default compare settings plus the
 * parent-name flag, and renders the create script as a string. The synonym, directory and database
 * link tests also check that a missing required value throws ValueMissingException. The tablespace
 * tests pin down which clauses appear and in what order.
 */
package galtavel.generator.oracle9.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraDirectory;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraTablespace;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IExtentManagmentClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IExtentManagmentClause.AllocationType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IExtentManagmentClause.ExtentManagement;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.SegmentManagement;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.filespecification.IAutoextendClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.filespecification.IDatafileTempfileSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.filespecification.IMaxsizeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IInitialStorageAttribute;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISizeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.SizeUnit;
import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.IOraDatabaseLink;
import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.clauses.IAuthenticatedClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.clauses.IConnectToClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.synonym.IOraSynonym;
import com.dell.galtavel.dbmodel.oracle.api.oracle.tablespace.IDefaultClause;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.settings.IGeneratorSettings;

/** Synonym, directory, database link and tablespace, each from its helper. */
class OraSmallObjectsGeneratorHelperTest
{
	/**
	 * Container named HR. In the public synonym and public database link tests the expected text
	 * has no HR. prefix, even though the parent-name flag is set there.
	 */
	private static final IContainer HR = Model.of(IContainer.class, "name", "HR");

	/**
	 * The helper is used as a raw IGeneratorHelper, so the settings and getCreateScript calls
	 * below are unchecked.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static String script(IOraObject object, boolean generateParentName) throws ValueMissingException
	{
		// The provider chooses the helper from the object passed in, so this one method serves
		// every object type in the file.
		IGeneratorHelper helper = new OraGeneratorProvider().getGeneratorHelper(object);
		// Model.of with no values gives compare settings with every property left unset. Only
		// generateParentName varies between tests.
		IGeneratorSettings settings = helper.createGeneratorSettings(Model.of(OracleCompareSettings.class), generateParentName);
		// A ValueMissingException thrown while rendering is not caught here. The assertThrows
		// checks depend on it reaching them.
		return helper.getCreateScript(settings).toString();
	}

	/**
	 * Builds a size value with its unit. For example, size(100, M) appears as "SIZE 100M" in the
	 * datafile clause.
	 */
	private static ISizeClause size(long value, SizeUnit.SizeUnitEnum unit)
	{
		// The unit is itself a model that wraps the enum constant under the property "enum".
		return Model.of(ISizeClause.class, "value", value, "unit", Model.of(SizeUnit.class, "enum", unit));
	}

	@Test
	void synonym() throws Exception
	{
		IOraSynonym synonym = Model.of(IOraSynonym.class, "name", "EMP", "container", HR, "public", true,
				"objectName", "EMPLOYEES", "objectOwnerName", "HR", "dbLinkName", "REMOTE.WORLD");
		assertEquals("CREATE OR REPLACE PUBLIC SYNONYM EMP FOR HR.EMPLOYEES@REMOTE.WORLD;",
				script(synonym, true));

		// A synonym with only a name has no target object, so rendering fails and the message
		// names the object name.
		ValueMissingException e = assertThrows(ValueMissingException.class,
				() -> script(Model.of(IOraSynonym.class, "name", "S"), false));
		assertTrue(e.getMessage().contains("object name"));
	}

	@Test
	void directory() throws Exception
	{
		// The path contains a single quote to show how string literals are escaped.
		IOraDirectory directory = Model.of(IOraDirectory.class, "name", "DATA_DIR", "pathName", "/u01/o'data");
		// The quote is doubled inside the quoted path, so o'data is written as o''data.
		assertEquals("CREATE OR REPLACE DIRECTORY DATA_DIR AS '/u01/o''data';", script(directory, false));

		ValueMissingException e = assertThrows(ValueMissingException.class,
				() -> script(Model.of(IOraDirectory.class, "name", "D"), false));
		// Without pathName no statement can be written, and the exception message names the path
		// name.
		assertTrue(e.getMessage().contains("path name"));
	}

	@Test
	void databaseLink() throws Exception
	{
		// The authenticated clause is nested inside the connect-to clause rather than set on the
		// link itself.
		IAuthenticatedClause authenticated = Model.of(IAuthenticatedClause.class, "user", "LINKUSER", "password", "secret");
		// Its user and password are written as CONNECT TO ... IDENTIFIED BY, followed by the
		// nested AUTHENTICATED BY ... IDENTIFIED BY pair.
		IConnectToClause connectTo = Model.of(IConnectToClause.class, "user", "SCOTT", "password", "tiger",
				"authenticatedClause", authenticated);
		// Setting both shared and public gives SHARED PUBLIC. The connect string is quoted after
		// USING. Unlike the synonym and directory, a database link is written without OR REPLACE.
		IOraDatabaseLink link = Model.of(IOraDatabaseLink.class, "name", "REMOTE", "container", HR, "shared", true,
				"public", true, "connectToClause", connectTo, "connectString", "orcl");
		assertEquals("CREATE SHARED PUBLIC DATABASE LINK REMOTE CONNECT TO SCOTT IDENTIFIED BY tiger"
				+ " AUTHENTICATED BY LINKUSER IDENTIFIED BY secret USING 'orcl';", script(link, true));

		// This connect-to clause has a user but no password.
		IOraDatabaseLink noPassword = Model.of(IOraDatabaseLink.class, "name", "L",
				"connectToClause", Model.of(IConnectToClause.class, "user", "SCOTT"));
		// A user with no password is treated as missing a required value.
		assertThrows(ValueMissingException.class, () -> script(noPassword, false));
	}

	@Test
	void tablespace() throws Exception
	{
		// Autoextend on, with a 10M next size and an unlimited maxsize, is written as AUTOEXTEND
		// ON NEXT 10M MAXSIZE UNLIMITED.
		IAutoextendClause autoextend = Model.of(IAutoextendClause.class, "on", true, "next", size(10, SizeUnit.SizeUnitEnum.M),
				"maxsizeClause", Model.of(IMaxsizeClause.class, "unlimited", true));
		// REUSE follows the size in the expected text, although no reuse property is set on this
		// file spec.
		IDatafileTempfileSpec datafile = Model.of(IDatafileTempfileSpec.class, "filePath", "/u01/users01.dbf",
				"size", size(100, SizeUnit.SizeUnitEnum.M), "autoextendClause", autoextend);
		// The initial extent is built as an IInitialStorageAttribute rather than through size(),
		// and is written as INITIAL 64K.
		IStorageClause storage = Model.of(IStorageClause.class, "initial", Model.of(IInitialStorageAttribute.class, "value", 64L,
				"unit", Model.of(SizeUnit.class, "enum", SizeUnit.SizeUnitEnum.K)));
		// Within the DEFAULT clause, COMPRESS comes before STORAGE. The storage clause is written
		// with a newline before and after its opening parenthesis.
		IDefaultClause defaultClause = Model.of(IDefaultClause.class, "storageClause", storage,
				"dataSegmentCompression", Model.of(Compress.class, "enum", Compress.CompressEnum.COMPRESS));
		// Local extent management with a uniform allocation of 1M gives EXTENT MANAGEMENT LOCAL
		// UNIFORM SIZE 1M.
		IExtentManagmentClause extents = Model.of(IExtentManagmentClause.class,
				"extentManagement", Model.of(ExtentManagement.class, "enum", ExtentManagement.ExtentManagementEnum.LOCAL),
				"allocationType", Model.of(AllocationType.class, "enum", AllocationType.AllocationTypeEnum.UNIFORM),
				"localUniformSizeValue", size(1, SizeUnit.SizeUnitEnum.M));
		// The clauses come out in a fixed order: datafiles first, then DEFAULT, extent management,
		// and SEGMENT SPACE MANAGEMENT last.
		IOraTablespace tablespace = Model.of(IOraTablespace.class, "name", "USERS", "datafiles", new IDatafileTempfileSpec[] { datafile },
				"defaultClause", defaultClause, "extentManagementClause", extents,
				"segmentManagement", Model.of(SegmentManagement.class, "enum", SegmentManagement.SegmentManagementEnum.AUTO));
		// The parent-name flag is false, so the name USERS is written without an owner.
		assertEquals("CREATE TABLESPACE USERS DATAFILE '/u01/users01.dbf' SIZE 100M REUSE AUTOEXTEND ON NEXT 10M MAXSIZE UNLIMITED"
				+ " DEFAULT COMPRESS STORAGE\n(\nINITIAL 64K) EXTENT MANAGEMENT LOCAL UNIFORM SIZE 1M SEGMENT SPACE MANAGEMENT AUTO;",
				script(tablespace, false));
	}

	@Test
	void temporaryTablespaceHasTempfilesAndAutoallocate() throws Exception
	{
		// Setting temporary to true changes the statement to CREATE TEMPORARY TABLESPACE and the
		// file keyword from DATAFILE to TEMPFILE.
		IOraTablespace temp = Model.of(IOraTablespace.class, "name", "TEMP", "temporary", true,
				"datafiles", new IDatafileTempfileSpec[] { Model.of(IDatafileTempfileSpec.class, "filePath", "/u01/temp01.dbf") },
				"extentManagementClause", Model.of(IExtentManagmentClause.class,
						"extentManagement", Model.of(ExtentManagement.class, "enum", ExtentManagement.ExtentManagementEnum.LOCAL),
						"allocationType", Model.of(AllocationType.class, "enum", AllocationType.AllocationTypeEnum.AUTOALLOCATE)));
		// With no size set on the file, only the path and REUSE are written. AUTOALLOCATE takes no
		// size after it.
		assertEquals("CREATE TEMPORARY TABLESPACE TEMP TEMPFILE '/u01/temp01.dbf' REUSE EXTENT MANAGEMENT LOCAL AUTOALLOCATE;",
				script(temp, false));
	}
}
