/*
 * Renders the AUTHENTICATED BY part of a database-link definition from a clause model. It checks
 * that both user and password are set, then writes the keyword, the user as a name, IDENTIFIED BY
 * and the password. It returns the builder so the caller can splice it in. One eagerly created
 * instance is shared, and the settings argument is not read.
 */
package galtavel.generator.oracle9.clauses.databaseLink;

import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.clauses.IAuthenticatedClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IDatabaseLinkGeneratorSettings;

public class AuthenticatedClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IAuthenticatedClause, IDatabaseLinkGeneratorSettings> {

	/**
	 * Created when the class loads; the generator has no fields of its own, so one shared object
	 * serves every caller and the private constructor keeps it the only one.
	 */
	private static AuthenticatedClauseGenerator instance = new AuthenticatedClauseGenerator();

	public static synchronized AuthenticatedClauseGenerator getInstance() {
		return instance;
	}

	private AuthenticatedClauseGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IAuthenticatedClause clause, IDatabaseLinkGeneratorSettings settings) throws ValueMissingException {
		// Both checks run before any text is built, so a clause missing either value produces no
		// partial script, only the exception naming the missing field.
		if (clause.getUser() == null)
			throw new ValueMissingException("user");
		if (clause.getPassword() == null)
			throw new ValueMissingException("password");

		ScriptBuilder builder = new OraScriptBuilder("AUTHENTICATED BY");
		builder.appendName(clause.getUser());
		builder.appendKeyword("IDENTIFIED BY");
		builder.append(clause.getPassword());
		return builder;
	}
}
