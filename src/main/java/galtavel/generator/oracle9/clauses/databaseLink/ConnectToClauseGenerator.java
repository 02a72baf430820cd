/*
 * Renders the CONNECT TO part of a database-link definition. When the clause is marked
 * current-user, only the user name follows the keyword. Otherwise the user, IDENTIFIED BY and the
 * password are written, and an optional AUTHENTICATED BY part is produced by delegating to the
 * shared AuthenticatedClauseGenerator with the same settings.
 */
package galtavel.generator.oracle9.clauses.databaseLink;

import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.clauses.IConnectToClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IDatabaseLinkGeneratorSettings;

public class ConnectToClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IConnectToClause, IDatabaseLinkGeneratorSettings> {

	private static ConnectToClauseGenerator instance = new ConnectToClauseGenerator();

	public static synchronized ConnectToClauseGenerator getInstance() {
		return instance;
	}

	private ConnectToClauseGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IConnectToClause clause, IDatabaseLinkGeneratorSettings settings) throws ValueMissingException {
		// The user is needed in both branches, so it is checked before the branch; the password is
		// demanded only when the clause is not current-user.
		if (clause.getUser() == null)
			throw new ValueMissingException("user");

		ScriptBuilder builder = new OraScriptBuilder("CONNECT TO");
		if (clause.isCurrentUser()) {
			builder.appendName(clause.getUser());
		} else {
			if (clause.getPassword() == null)
				throw new ValueMissingException("password");

			builder.appendName(clause.getUser());
			builder.appendKeyword("IDENTIFIED BY");
			builder.append(clause.getPassword());
			// The nested clause is reached only on the password branch, so a current-user clause
			// never emits AUTHENTICATED BY even when the model holds one.
			if (clause.getAuthenticatedClause() != null) {
				builder.append(clause.getAuthenticatedClause(), AuthenticatedClauseGenerator.getInstance(), settings);
			}
		}
		return builder;
	}
}
