/*
 * Writes the external table clause: an opening bracket, an optional TYPE, the data properties from
 * ExternalDataPropertiesGenerator, a closing bracket, then REJECT LIMIT outside the brackets.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IExternalTableClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ExternalTableClauseGenerator implements IScriptGenerator<IExternalTableClause, IGeneratorSettings> {
    private static ExternalTableClauseGenerator instance = new ExternalTableClauseGenerator();

    public static synchronized ExternalTableClauseGenerator getInstance() {
        return instance;
    }

    private ExternalTableClauseGenerator() {
    }

    @Override
    public ScriptBuilder getScript(IExternalTableClause clause, IGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();
        // The brackets are appended as plain text, so the closing one must stay after the data
        // properties for the pair to enclose them.
        builder.append("(");
        if(clause.getAccessDriverType() != null) {
            // TYPE is written only when an access driver type is set.
            builder.appendWithPrefix("TYPE", clause.getAccessDriverType());
        }
        builder.append(clause.getExternalDataProperties(), ExternalDataPropertiesGenerator.getInstance(), settings);
        builder.append(")");
        // Unlike TYPE, the reject limit is passed to the builder with no null check here.
        builder.appendWithPrefix("REJECT LIMIT", clause.getRejectLimit());
        return builder;
    }
}
