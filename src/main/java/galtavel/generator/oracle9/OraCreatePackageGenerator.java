/*
 * Writes CREATE, then OR REPLACE when the settings ask for it, then the package's editionable
 * value, then the package's stored source and a semicolon. Both valid and invalid packages take
 * their text from addOriginalSource. When the settings ask for parent names, that method puts the
 * owner after the PACKAGE keyword. One shared instance serves all callers.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.pckage.IOraPackage;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPlSqlObjectGeneratorSettings;

public class OraCreatePackageGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraPackage, IPlSqlObjectGeneratorSettings>
{
	private static OraCreatePackageGenerator instance = new OraCreatePackageGenerator();

	public static synchronized OraCreatePackageGenerator getInstance()
	{
		return instance;
	}
	
	private OraCreatePackageGenerator() {}
	
	@Override
	public ScriptBuilder getScript(IOraPackage pckage, IPlSqlObjectGeneratorSettings settings) throws ValueMissingException
	{
		ScriptBuilder builder = new OraScriptBuilder("CREATE");
		
		if (settings.generateOrReplace())
			builder.appendKeyword("OR REPLACE");

		// The editionable value is appended whenever the package implements IEditionable.
		if (pckage instanceof IEditionable)
			builder.append(((IEditionable<?>)pckage).getEditionable());
		
		// An invalid package goes straight to its source, and addOriginalSource throws
		// ValueMissingException when that source is null.
		if (!pckage.isValid())
		{
			this.addOriginalSource(pckage.getContainer().getName(), pckage.getOriginalSource(), builder, settings, "PACKAGE");
			return builder.appendSemicolon();
		}
		
		// A valid package with no source returns a new empty builder, so the CREATE already built
		// is dropped.
		if (pckage.getOriginalSource() == null) // no source: empty script
			return new OraScriptBuilder();
		
		this.addOriginalSource(pckage.getContainer().getName(), pckage.getOriginalSource(), builder, settings, "PACKAGE");
		return builder.appendSemicolon();
	}
}
