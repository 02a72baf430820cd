/*
 * Builds CREATE [OR REPLACE] LIBRARY statements for both plain and version 12 library models.
 * After the optional EDITIONABLE value and the name, it writes AS or IS only when some location
 * part follows. That part is the file location, an AGENT database link and, for version 12, a
 * CREDENTIAL name, and the statement ends with a semicolon.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraLibrary;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12Library;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraLibraryGeneratorSettings;

public class OraCreateLibraryGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraLibrary, IOraLibraryGeneratorSettings> {

	private static OraCreateLibraryGenerator instance = new OraCreateLibraryGenerator();

	public synchronized static OraCreateLibraryGenerator getInstance() {
		return instance;
	}

	private OraCreateLibraryGenerator() {

	}

	@Override
	public ScriptBuilder getScript(IOraLibrary library, IOraLibraryGeneratorSettings settings) throws ValueMissingException {
		// OR REPLACE is folded into the opening text rather than appended as a separate keyword.
		OraScriptBuilder scriptBuilder = new OraScriptBuilder(settings.generateOrReplace() ? "CREATE OR REPLACE" : "CREATE");

		if (library instanceof IOra12Library && ((IOra12Library)library).getEditionable() != null) {
			scriptBuilder.append(((IOra12Library)library).getEditionable());
		}
		scriptBuilder.appendKeyword("LIBRARY");

		addNameClause(library, scriptBuilder, settings);

		// AS or IS is written when any of file name, agent link, full path or credential is
		// present. Because && binds tighter than ||, the last two are tested only on IOra12Library
		// models. With none of them set the statement is just CREATE LIBRARY name;.
		if (library.getFileName() != null || library.getAgentDbLink() !=null || library instanceof IOra12Library
				&& (((IOra12Library)library).getFullPathName() != null || ((IOra12Library)library).getCredentialName() != null)) {
			scriptBuilder.appendKeyword(settings.getAsOrIs().name());
		}

		// Version 12 models prefer a full path literal. Otherwise a file name is written as 'file'
		// IN directory, but only when both the file name and directory are set, so a file name
		// without a directory is left out for these models. Older models write the file name
		// literal whenever present.
		if (library instanceof IOra12Library) {
			if(((IOra12Library)library).getFullPathName() != null) {
				scriptBuilder.appendLiteral(((IOra12Library)library).getFullPathName());
			}else if(library.getFileName() != null && ((IOra12Library)library).getDirectory() != null) {
				scriptBuilder.appendLiteral(library.getFileName()).appendKeyword("IN");
				scriptBuilder.appendName(((IOra12Library)library).getDirectory());
			}			
		} else {
			if (library.getFileName() != null)
				scriptBuilder.appendLiteral(library.getFileName());
		}

		// The agent database link follows the file location as a literal prefixed by AGENT.
		if(library.getAgentDbLink() != null){
				scriptBuilder.appendLiteralWithPrefix("AGENT", library.getAgentDbLink());
			}

		if(library instanceof IOra12Library && ((IOra12Library)library).getCredentialName() != null){
			scriptBuilder.appendKeyword("CREDENTIAL");
			// The credential name and its owner name go through the same name-clause helper used
			// for the library.
			addNameClause(scriptBuilder, settings, ((IOra12Library)library).getCredentialName(), ((IOra12Library)library).getCredentialOwnerName());
		}

		return scriptBuilder.appendSemicolon();
	}

}
