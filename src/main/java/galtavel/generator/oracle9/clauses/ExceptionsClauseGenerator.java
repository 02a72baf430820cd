/*
 * Writes the EXCEPTIONS INTO clause that names the table to receive the rows. It is the one
 * generator here that extends AbstractOraGenerator, and it uses addNameClause from there to write
 * the table name with its owner name.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.IExceptionsClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ExceptionsClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IExceptionsClause, IGeneratorSettings> {
    private static ExceptionsClauseGenerator instance = new ExceptionsClauseGenerator();

    public static synchronized ExceptionsClauseGenerator getInstance() {
        return instance;
    }

    private ExceptionsClauseGenerator() {
    }

    @Override
    public ScriptBuilder getScript(IExceptionsClause clause, IGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder("EXCEPTIONS INTO");
        // Only the table name is required; the owner name goes to addNameClause as it is, null
        // included.
        if(clause.getTableName() == null){
            throw new ValueMissingException("table");
        }
        addNameClause(builder, settings, clause.getTableName(), clause.getTableOwnerName());
        return builder;
    }

}
