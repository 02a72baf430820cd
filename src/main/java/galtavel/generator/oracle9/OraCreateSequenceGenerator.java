/*
 * Writes CREATE SEQUENCE and the sequence's name, then hands the whole sequence to
 * IdentityOptionsGenerator for its options and ends with a semicolon. One shared instance serves
 * all callers.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraSequence;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle12.table.clauses.IdentityOptionsGenerator;
import galtavel.generator.settings.ISequenceGeneratorSettings;

/**
 * This is the generator for create sequence script: its options are written as an identity column's are
 */
public class OraCreateSequenceGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraSequence, ISequenceGeneratorSettings>
{
	private static OraCreateSequenceGenerator instance = new OraCreateSequenceGenerator();

	public synchronized static OraCreateSequenceGenerator getInstance()
	{
		return instance;
	}

	private OraCreateSequenceGenerator()
	{
	}

	@Override
	public ScriptBuilder getScript(IOraSequence sequence, ISequenceGeneratorSettings settings) throws ValueMissingException
	{
		ScriptBuilder builder = new OraScriptBuilder("CREATE SEQUENCE");
		addNameClause(sequence, builder, settings);
		// The sequence itself is the value passed in, so its options are read off the sequence
		// object by the identity options generator.
		builder.append(sequence, IdentityOptionsGenerator.getInstance(), settings);
		return builder.appendSemicolon();
	}
}
