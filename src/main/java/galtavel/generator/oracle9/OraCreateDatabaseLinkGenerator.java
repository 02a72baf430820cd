/*
 * Builds a CREATE DATABASE LINK statement ending in a semicolon. It may include SHARED and PUBLIC
 * flags, then the link name and at most one credentials clause. An optional connect string follows
 * with a USING prefix. Both credentials clauses are rendered by shared generator instances.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.IOraDatabaseLink;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle9.clauses.databaseLink.AuthenticatedClauseGenerator;
import galtavel.generator.oracle9.clauses.databaseLink.ConnectToClauseGenerator;
import galtavel.generator.settings.IDatabaseLinkGeneratorSettings;

/**
 * This is the generator for create db link script
 */
public class OraCreateDatabaseLinkGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraDatabaseLink, IDatabaseLinkGeneratorSettings> {
	/** Single instance of this generator */
	private static OraCreateDatabaseLinkGenerator instance = new OraCreateDatabaseLinkGenerator();
	/**
	 * Singleton accessor
	 */
	public synchronized static OraCreateDatabaseLinkGenerator getInstance() {
		return instance;
	}
	/**
	 * Constructor
	 */
	private OraCreateDatabaseLinkGenerator() {

	}

	@Override
	public ScriptBuilder getScript(IOraDatabaseLink dbLink, IDatabaseLinkGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder script = new OraScriptBuilder("CREATE");
		// A null flag is skipped entirely. SHARED is always considered before PUBLIC, which fixes
		// their order in the output.
		if (dbLink.isShared() != null) {
			script.appendBooleanTrue("SHARED", dbLink.isShared());
		}
		if (dbLink.isPublic() != null) {
			script.appendBooleanTrue("PUBLIC", dbLink.isPublic());
		}
		script.appendKeyword("DATABASE LINK");
		script.appendName(dbLink.getName());
		// The connect-to clause takes priority: when both clauses are set, the authenticated
		// clause is not written.
		if (dbLink.getConnectToClause()!=null) {
			script.append(dbLink.getConnectToClause(), ConnectToClauseGenerator.getInstance(), settings);
		} else if (dbLink.getAuthenticatedClause()!=null) {
			script.append(dbLink.getAuthenticatedClause(), AuthenticatedClauseGenerator.getInstance(), settings);
		}
		if (dbLink.getConnectString()!=null) {
			// The connect string goes through appendLiteralWithPrefix, so it is emitted as a
			// literal rather than as a name.
			script.appendLiteralWithPrefix("USING", dbLink.getConnectString());
		}
		return script.appendSemicolon();
	}
}
