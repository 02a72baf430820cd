/*
 * Renders an encryption clause as a script fragment that starts with the ENCRYPT keyword and adds
 * each optional part only when the model supplies it. getInstance hands out one eagerly created
 * instance, which callers such as ColumnAliasGenerator reuse. It keeps no per-call state, since
 * getScript builds a new OraScriptBuilder on every call.
 */
package galtavel.generator.oracle10.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common.IEncryptionSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.common.clauses.IOra12EncryptionSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

@SuppressWarnings("rawtypes")
public class EncryptionSpecGenerator implements IScriptGenerator<IEncryptionSpec, IGeneratorSettings> {
	private static EncryptionSpecGenerator instance = new EncryptionSpecGenerator();

	public static synchronized EncryptionSpecGenerator getInstance()
	{
		return instance;
	}

	private EncryptionSpecGenerator() {}

	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(final IEncryptionSpec clause, final IGeneratorSettings settings) throws ValueMissingException {
		final ScriptBuilder builder = new OraScriptBuilder("ENCRYPT"); //$NON-NLS-1$
		if (clause.getEncryptAlgorithm() != null)
		{
			builder.appendLiteralWithPrefix("USING", clause.getEncryptAlgorithm()); //$NON-NLS-1$
		}
		if (clause.getPassword() != null)
		{
			builder.appendWithPrefix("IDENTIFIED BY", clause.getPassword()); //$NON-NLS-1$
		}
		// Only the Oracle 12 subtype has an integrity algorithm, so an Oracle 10 spec skips this
		// part even when its other parts are set. The order of the four checks fixes the order of
		// the parts in the output: algorithm, password, integrity algorithm, salt.
		if (clause instanceof IOra12EncryptionSpec &&  ((IOra12EncryptionSpec)clause).getIntegrityAlgorithm() != null)
		{
			builder.appendLiteral(((IOra12EncryptionSpec)clause).getIntegrityAlgorithm());
		}
		if (clause.getSalt() != null)
		{
			builder.append(clause.getSalt());
		}
		return builder;
	}
}
