/*
 * Builds the CREATE [OR REPLACE] TYPE name [OID] AS|IS VARRAY(limit) OF datatype statement for a
 * varray type model. Invalid models, and settings asking for original source, take the
 * addOriginalSource path and return early. Otherwise the statement is assembled in order from the
 * name, optional OID, AS/IS keyword, limit and element datatype; the last two are mandatory and
 * throw ValueMissingException when null.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraVarrayType;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.clauses.DataTypeGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;

public class OraCreateVarrayTypeGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraVarrayType, IOraTypeGenerationSettings> {

    /**
     * One and only instance of generator
     */
    static private OraCreateVarrayTypeGenerator instance = new OraCreateVarrayTypeGenerator();

    /**
     * @return the one and only generator instance
     */
    synchronized static public OraCreateVarrayTypeGenerator getInstance() {
	return instance;
    }

    private OraCreateVarrayTypeGenerator() {
	// prevent instantiation
    }

    @Override
    public ScriptBuilder getScript(IOraVarrayType type, IOraTypeGenerationSettings settings) throws ValueMissingException {
	ScriptBuilder builder = new OraScriptBuilder("CREATE");

	if (settings.generateOrReplace()) {
	    builder.appendKeyword("OR REPLACE");
	}

	if (type instanceof IEditionable) {
	    builder.append(((IEditionable) type).getEditionable());
	}

	// null value --> element not loaded or too old to handle
	// or handle native source
	if (!type.isValid()) {
	    // Invalid models go straight to the stored source without a null check; the
	    // explicit-request branch below does check for null.
	    addOriginalSource(type.getContainer().getName(), type.getOriginalSource(), builder, settings, "TYPE");
	    return builder.appendSemicolon();
	}

	// use original source if requested
	if (settings.showOriginalSource()) {
	    if (type.getOriginalSource() == null) {
		// When original source is requested it must exist; there is no fallback to the generated
		// form.
		throw new ValueMissingException("original source");
	    }
	    addOriginalSource(type.getContainer().getName(), type.getOriginalSource(), builder, settings, "TYPE");
	    return builder.appendSemicolon();
	}

	builder.appendKeyword("TYPE");
	addNameClause(type, builder, settings);

	// OID
	if (type.getObjectIdentifier() != null) {
	    // The OID literal is written only when the model has an object identifier.
	    builder.appendLiteralWithPrefix("OID", type.getObjectIdentifier());
	}

	// AS/IS
	builder.appendEnumKeyword(settings.getAsOrIs());

	builder.appendKeyword("VARRAY");

	// The limit is mandatory and is written in brackets after VARRAY; for example, a limit of 10
	// appears as 10 inside the brackets.
	if (type.getLimit() == null) {
	    throw new ValueMissingException("limit");
	} else {
	    // VARRAY(n)
	    builder.appendInBrackets(type.getLimit());
	}

	builder.appendKeyword("OF");

	if (type.getDataType() == null) {
	    throw new ValueMissingException("datatype"); // NLS
	} else {
	    // Rendering of the element type is delegated to DataTypeGenerator; a null datatype throws
	    // before anything is appended.
	    builder.append(type.getDataType(), DataTypeGenerator.getInstance(), settings);
	}

	return builder.appendSemicolon();
    }
}
