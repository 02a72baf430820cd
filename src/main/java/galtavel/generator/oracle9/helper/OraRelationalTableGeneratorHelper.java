/*
 * Produces the create script for a relational table: the helper's model object is cast to
 * IOraRelationalTable and passed, with the given table settings, to the shared relational table
 * generator. The constructor takes a table typed by Oracle columns and constraints.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraRelationalTable;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraTableGeneratorHelper;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle9.OraCreateRelationalTableGenerator;

public class OraRelationalTableGeneratorHelper<S extends IOraTableGenerationSettings> extends AbstractOraTableGeneratorHelper<S> {

    public OraRelationalTableGeneratorHelper(IOraRelationalTable<IOraColumn, IOraConstraint> object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(S settings) throws ValueMissingException {
        // The raw cast drops the column and constraint type arguments, so the generator receives
        // the object as an untyped IOraRelationalTable.
        return OraCreateRelationalTableGenerator.getInstance().getScript((IOraRelationalTable) this.object, settings);
    }
}
