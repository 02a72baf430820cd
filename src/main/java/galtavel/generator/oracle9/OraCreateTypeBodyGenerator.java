/*
 * Builds the CREATE [OR REPLACE] TYPE BODY script for a type body model, always from its stored
 * original source through addOriginalSource, since no clause-by-clause path exists. An invalid
 * model uses that source as it is. A valid model without source yields an empty builder, so the
 * element is skipped.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraTypeBody;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPlSqlObjectGeneratorSettings;

public class OraCreateTypeBodyGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraTypeBody, IPlSqlObjectGeneratorSettings> {

    /**
     * One and only instance of generator
     */
    static private OraCreateTypeBodyGenerator instance = new OraCreateTypeBodyGenerator();

    /**
     * @return the one and only generator instance
     */
    synchronized static public OraCreateTypeBodyGenerator getInstance() {
	return instance;
    }

    private OraCreateTypeBodyGenerator() {
	// prevent instantiation
    }

    @Override
    public ScriptBuilder getScript(IOraTypeBody type, IPlSqlObjectGeneratorSettings settings) throws ValueMissingException {
	ScriptBuilder builder = new OraScriptBuilder("CREATE");

	if (settings.generateOrReplace()) {
	    builder.appendKeyword("OR REPLACE");
	}

	if (type instanceof IEditionable) {
	    // The editionable value is placed between the CREATE prefix and the source, and is written
	    // for any IEditionable model.
	    builder.append(((IEditionable) type).getEditionable());
	}

	// null value --> element not loaded or too old to handle
	// or handle native source
	if (!type.isValid()) {
	    addOriginalSource(type.getContainer().getName(), type.getOriginalSource(), builder, settings, "TYPE BODY");
	    return builder.appendSemicolon();
	}

	// A valid model with null source returns a fresh empty builder. This discards the prefix built
	// so far, and the caller gets nothing for this element instead of an exception.
	if (type.getOriginalSource() == null) {
	    // no source: ignore this element
	    return new OraScriptBuilder();
	}

	// Same call as the invalid branch; validity only decides whether missing source is checked
	// first.
	addOriginalSource(type.getContainer().getName(), type.getOriginalSource(), builder, settings, "TYPE BODY");
	return builder.appendSemicolon();

    }
}
