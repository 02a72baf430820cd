/*
 * Writes a datafile or tempfile specification in clause order: the file path as a literal, an
 * optional SIZE, the REUSE keyword, then an optional autoextend part. Only the path, size and
 * autoextend parts depend on the model; the settings object is only passed on to the size and
 * autoextend generators.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.filespecification.IDatafileTempfileSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class DatafileTempfileSpecGenerator implements IScriptGenerator<IDatafileTempfileSpec, IGeneratorSettings> {
    private static DatafileTempfileSpecGenerator instance = new DatafileTempfileSpecGenerator();

    public static synchronized DatafileTempfileSpecGenerator getInstance() {
        return instance;
    }

    private DatafileTempfileSpecGenerator() {
    }

    @Override
    public ScriptBuilder getScript(IDatafileTempfileSpec datafile, IGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();
        // The path is written as a literal, not as a name; with no path the specification begins
        // at SIZE.
        if(datafile.getFilePath() != null){
            builder.appendLiteral(datafile.getFilePath());
        }
        if(datafile.getSize() != null){
            builder.appendWithPrefix("SIZE", datafile.getSize(), SizeClauseGenerator.getInstance(), settings);
        }
        // REUSE is written every time, whatever the model or settings say.
        builder.appendKeyword("REUSE");
        if(datafile.getAutoextendClause() != null){
            // Autoextend must come last; it is appended only when the model has one.
            builder.append(datafile.getAutoextendClause(), AutoextendClauseGenerator.getInstance(), settings);
        }
        return builder;
    }
}
