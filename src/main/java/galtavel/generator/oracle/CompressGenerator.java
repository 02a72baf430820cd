/*
 * Renders a Compress clause into a new OraScriptBuilder on each call, so the single shared
 * instance holds no state. When the clause is not COMPRESS and generateAll() is off, the returned
 * builder is empty.
 */
package galtavel.generator.oracle;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class CompressGenerator implements IScriptGenerator<Compress, IGeneratorSettings> {

    private static CompressGenerator instance = new CompressGenerator();

    public static synchronized CompressGenerator getInstance() {
        return instance;
    }

    private CompressGenerator() {
    }

    @Override
    public ScriptBuilder getScript(Compress clause, IGeneratorSettings settings) throws ValueMissingException {

        ScriptBuilder builder = new OraScriptBuilder();
        // COMPRESS with a compression value, say 3, goes through a nested builder as the COMPRESS
        // prefix plus 3 and is appended tied to the clause. COMPRESS without a value, or any other
        // value under generateAll(), appends the clause's own rendering.
        if (clause.getEnum() == Compress.CompressEnum.COMPRESS || settings.generateAll()) {
            if (clause.getEnum() == Compress.CompressEnum.COMPRESS && clause.getCompressionValue() != null) {
                OraScriptBuilder b = new OraScriptBuilder();
                b.appendWithPrefix("COMPRESS", clause.getCompressionValue());
                builder
                    .append(b, clause);
            } else {
                builder
                .append(clause);
            }
        }
        return builder;
    }

}
