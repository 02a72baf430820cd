/*
 * Writes the data properties of an external table: DEFAULT DIRECTORY with the required directory,
 * optional access parameters, then LOCATION with a bracketed list of location specifiers. The
 * access parameters and each location specifier are written by their own singleton generators.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IExternalDataProperties;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ExternalDataPropertiesGenerator implements IScriptGenerator<IExternalDataProperties, IGeneratorSettings> {
    private static ExternalDataPropertiesGenerator instance = new ExternalDataPropertiesGenerator();

    public static synchronized ExternalDataPropertiesGenerator getInstance() {
        return instance;
    }

    private ExternalDataPropertiesGenerator() {
    }

    @Override
    public ScriptBuilder getScript(IExternalDataProperties clause, IGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder("DEFAULT DIRECTORY");
        // The directory is checked after the builder is made but before it is used; a missing one
        // raises ValueMissingException.
        if(clause.getDefaultDirectory() == null){
            throw new ValueMissingException("directory");
        }
        builder.append(clause.getDefaultDirectory());
        // Null and empty access parameters are both skipped, so no empty access clause is written.
        if(clause.getAccessParameters() != null && !clause.getAccessParameters().isEmpty()){
            builder.append(clause.getAccessParameters(), AccessParametersClauseGenerator.getInstance(), settings);
        }
        builder.appendKeyword("LOCATION");
        // LOCATION is written every time, followed by the specifiers in brackets, each written by
        // LocationSpecifierGenerator.
        builder.appendList(true, LocationSpecifierGenerator.getInstance(), settings, clause.getLocationSpecifiers());
        return builder;
    }
}
