/*
 * Writes a CREATE [OR REPLACE] [PUBLIC] SYNONYM statement for the synonym's name. It then writes
 * FOR, the target object's owner and name, and an optional database link. A missing target name
 * throws before any text is built.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.synonym.IOraSynonym;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraSynonymGeneratorSettings;

/**
 * This is the generator for create synonym script
 */
public class OraCreateSynonymGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraSynonym, IOraSynonymGeneratorSettings>
{
	private static OraCreateSynonymGenerator instance = new OraCreateSynonymGenerator();

	public synchronized static OraCreateSynonymGenerator getInstance()
	{
		return instance;
	}

	private OraCreateSynonymGenerator()
	{
	}

	@Override
	public ScriptBuilder getScript(IOraSynonym synonym, IOraSynonymGeneratorSettings settings) throws ValueMissingException
	{
		// The check comes first, so no partial script is ever returned for a synonym without a
		// target.
		if (synonym.getObjectName() == null)
			throw new ValueMissingException("object name");

		ScriptBuilder builder = new OraScriptBuilder("CREATE");
		if (settings.generateOrReplace())
			builder.appendKeyword("OR REPLACE");
		// PUBLIC depends on the synonym's isPublic flag.
		builder.appendBooleanTrue("PUBLIC", synonym.isPublic());
		builder.appendKeyword("SYNONYM");
		addNameClause(synonym, builder, settings);
		// the object a synonym stands for is always named with its owner
		builder.appendKeyword("FOR");
		builder.appendName(synonym.getObjectOwnerName(), synonym.getObjectName());
		// The link is glued to the name with no space: owner SCOTT, object EMP and link REMOTE
		// give SCOTT.EMP@REMOTE.
		if (synonym.getDbLinkName() != null)
			builder.appendWithoutSpace("@" + synonym.getDbLinkName());
		return builder.appendSemicolon();
	}
}
