/*
 * Produces a CREATE [OR REPLACE] DIRECTORY name AS 'path' statement from a directory model, and
 * builds nothing when the path is absent.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraDirectory;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IReplaceableObjectGeneratorSetting;

public class OraCreateDirectoryGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraDirectory, IReplaceableObjectGeneratorSetting>{
	/**
	 * An eagerly created singleton; the generator holds no state between calls.
	 */
	private static OraCreateDirectoryGenerator instance = new OraCreateDirectoryGenerator();
	public synchronized static OraCreateDirectoryGenerator getInstance(){
		return instance;
	}
	
	private OraCreateDirectoryGenerator(){}
	
	@Override
	public ScriptBuilder getScript(IOraDirectory directory,
			IReplaceableObjectGeneratorSetting settings) throws ValueMissingException {
		// The path is checked before any text is built. Without it the AS literal would have
		// nothing to quote, so generation stops with ValueMissingException.
		if(directory.getPathName() == null)
			throw new ValueMissingException("path name");

		OraScriptBuilder builder = new OraScriptBuilder("CREATE");
		// Whether OR REPLACE is written depends only on the settings, not on the directory object.
		if(settings.generateOrReplace())
			builder.appendKeyword("OR REPLACE");
		builder.appendKeyword("DIRECTORY");
		builder.appendName(directory.getName());
		builder.appendKeyword("AS");
		// The path is written as a quoted literal, while the name above goes through appendName.
		builder.appendLiteral(directory.getPathName());


		return builder.appendSemicolon();
	}

}
