/*
 * Writes a tablespace DEFAULT clause: the DEFAULT keyword, an optional compression value, then the
 * storage clause built by StorageClauseGenerator. The generateAll setting decides whether
 * compression values other than COMPRESS are written.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;
import com.dell.galtavel.dbmodel.oracle.api.oracle.tablespace.IDefaultClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IStorageAttributesGeneratorSettings;

public class DefaultClauseGenerator implements IScriptGenerator<IDefaultClause, IStorageAttributesGeneratorSettings> {
    private static DefaultClauseGenerator instance = new DefaultClauseGenerator();

    public static synchronized DefaultClauseGenerator getInstance() {
        return instance;
    }

    private DefaultClauseGenerator() {}

    @Override
    public ScriptBuilder getScript(IDefaultClause defaultClause, IStorageAttributesGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder("DEFAULT");
        // Example: COMPRESS is written under any settings; any other compression value is written
        // only when generateAll is set, and null is skipped.
        if(defaultClause.getDataSegmentCompression()!= null && (defaultClause.getDataSegmentCompression().getEnum() == Compress.CompressEnum.COMPRESS || settings.generateAll())){
            builder.append(defaultClause.getDataSegmentCompression());
        }
        // The storage clause is appended with no null check here, after compression, as the last
        // part of the clause.
        builder.append(defaultClause.getStorageClause(), StorageClauseGenerator.getInstance(), settings);
        return builder;
    }
}
