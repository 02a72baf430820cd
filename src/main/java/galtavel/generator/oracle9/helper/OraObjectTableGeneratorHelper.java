/*
 * Produces the create script for an object table: the helper's model object is cast to
 * IOraObjectTable and passed, with the given table settings, to the shared object table generator.
 * The constructor takes a table typed by Oracle columns and constraints, which is what the cast
 * later relies on.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraObjectTable;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraTableGeneratorHelper;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle9.OraCreateObjectTableGenerator;

public class OraObjectTableGeneratorHelper<S extends IOraTableGenerationSettings> extends AbstractOraTableGeneratorHelper<S> {

    public OraObjectTableGeneratorHelper(IOraObjectTable<IOraColumn, IOraConstraint> object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IOraTableGenerationSettings settings) throws ValueMissingException {
        // The raw cast drops the column and constraint type arguments, so the generator receives
        // the object as an untyped IOraObjectTable.
        return OraCreateObjectTableGenerator.getInstance().getScript((IOraObjectTable) this.object, settings);
    }
}
