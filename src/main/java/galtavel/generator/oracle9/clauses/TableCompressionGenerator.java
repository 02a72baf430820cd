/*
 * Builds the table compression clause from the model's compression keyword. For COMPRESS it adds a
 * qualifier taken from the most specific source available. Sources are checked in a fixed order:
 * an IOra11TableCompression type if set, then an IOra12TableCompression type, then the
 * compression's own value. Only the first match is written.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.ITableCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11TableCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IOra12TableCompression;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class TableCompressionGenerator implements IScriptGenerator<ITableCompression, IGeneratorSettings> {
    private static TableCompressionGenerator instance = new TableCompressionGenerator();

    public synchronized static TableCompressionGenerator getInstance() {
        return instance;
    }

    private TableCompressionGenerator() {
    }

    @Override
    public ScriptBuilder getScript(ITableCompression clause, IGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();

        // getCompression() is used with no null check, both here and on the next line, so it must
        // be set.
        builder.append(clause.getCompression());
        // Only COMPRESS gets a qualifier, and any other enum value produces just the keyword.
        if (clause.getCompression().getEnum() == Compress.CompressEnum.COMPRESS) {
            // The 11 check comes before the 12 check, so a clause implementing both with an 11
            // type set writes that type. The early returns skip the generic value, so COMPRESS
            // with a type and a compression value both set writes only the type.
            if (clause instanceof IOra11TableCompression && ((IOra11TableCompression) clause).getTableCompressionType() != null) {
                builder.append(((IOra11TableCompression) clause).getTableCompressionType());
                return builder;
            } else if (clause instanceof IOra12TableCompression && ((IOra12TableCompression) clause).getTableCompressionType() != null) {
                builder.append(((IOra12TableCompression) clause).getTableCompressionType());
                return builder;
            } else if (clause.getCompression().getCompressionValue() != null) {
                builder.append(clause.getCompression().getCompressionValue());
            }
        }

        return builder;
    }
}
