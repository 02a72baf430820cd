/*
 * Writes a CREATE [OR REPLACE] PACKAGE BODY statement, including the editionable part when
 * present, from the body's stored source text. Both paths that produce output use that source
 * rather than generating the body from model parts.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.pckage.IOraPackageBody;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPlSqlObjectGeneratorSettings;

public class OraCreatePackageBodyGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraPackageBody, IPlSqlObjectGeneratorSettings>
{
	private static OraCreatePackageBodyGenerator instance = new OraCreatePackageBodyGenerator();

	public static synchronized OraCreatePackageBodyGenerator getInstance()
	{
		return instance;
	}
	
	private OraCreatePackageBodyGenerator() {}
	
	@Override
	public ScriptBuilder getScript(IOraPackageBody packageBody, IPlSqlObjectGeneratorSettings settings) throws ValueMissingException
	{
		ScriptBuilder builder = new OraScriptBuilder("CREATE");
		
		if (settings.generateOrReplace())
			builder.appendKeyword("OR REPLACE");

		if (packageBody instanceof IEditionable)
			builder.append(((IEditionable<?>)packageBody).getEditionable());
		
		// An invalid body is written from its source at once, without the null check that the
		// valid path applies below.
		if (!packageBody.isValid())
		{
			this.addOriginalSource(packageBody.getContainer().getName(), packageBody.getOriginalSource(), builder, settings, "PACKAGE BODY");
			return builder.appendSemicolon();
		}
		
		// A valid body with no stored source returns a new empty builder, which discards the
		// CREATE and OR REPLACE already appended. The caller therefore gets an empty script rather
		// than an exception.
		if (packageBody.getOriginalSource() == null) // no source: empty script
			return new OraScriptBuilder();
		
		this.addOriginalSource(packageBody.getContainer().getName(), packageBody.getOriginalSource(), builder, settings, "PACKAGE BODY");
		return builder.appendSemicolon();
	}
}
