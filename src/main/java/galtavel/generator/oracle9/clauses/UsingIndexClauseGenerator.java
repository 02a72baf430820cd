/*
 * Produces the USING INDEX clause. The builder starts with the keyword, then either names an index
 * through the inherited addNameClause or lists physical attributes (PCTFREE, INITRANS, MAXTRANS,
 * storage, sort, logging, local or global partitioning, tablespace), each only when present.
 * hasName is set to false right after it is computed, so control goes to the attribute list. Each
 * (settings.generateAll() || !hasName) test there therefore evaluates to true.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IUsingIndexClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IUsingIndexClauseGenerator;

public class UsingIndexClauseGenerator extends AbstractOraGenerator 
implements IScriptGenerator<IUsingIndexClause, IUsingIndexClauseGenerator> {

    private static UsingIndexClauseGenerator instance = new UsingIndexClauseGenerator();

    public static synchronized UsingIndexClauseGenerator getInstance() {
        return instance;
    }

    private UsingIndexClauseGenerator() {

    }

    @Override
    public ScriptBuilder getScript(IUsingIndexClause clause, IUsingIndexClauseGenerator settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();
        // The keyword is appended first, so it leads the output even when no attribute follows.
        builder.appendKeyword("USING INDEX");

        boolean hasName = (clause.getIndexName() != null);
        hasName=false;
        if (hasName && (!clause.isIndexNameGenerated() || settings.generateSystemGeneratedNames())) {
            addNameClause(builder, settings, clause.getIndexName(), clause.getIndexOwnerName());
        } else { //if there's a name, but no rights to generated
            if (clause.getPctfree() != null && (settings.generateAll() || !hasName)) {
                builder.appendWithPrefix("PCTFREE", clause.getPctfree());
            }

            if (clause.getInitrans() != null && (settings.generateAll() || !hasName)) {
                builder.appendWithPrefix("INITRANS", clause.getInitrans());
            }

            if (clause.getMaxtrans() != null && (settings.generateAll() || !hasName)) {
                builder.appendWithPrefix("MAXTRANS", clause.getMaxtrans());
            }

            if (clause.getStorageClause() != null && (settings.generateAll() || !hasName)) {
                builder.append(clause.getStorageClause(), StorageClauseGenerator.getInstance(), settings);
            }

            if (clause.getSort()!= null && (settings.generateAll() || !hasName)) {
                builder.append(clause.getSort());
            }
            if (clause.getLogging() != null && (settings.generateAll() || !hasName)) {
                builder.append(clause.getLogging());
            }
            // LOCAL, a global partitioned index and the fallback are mutually exclusive. The
            // global branch has no generateAll test, so it needs only a global index to be set
            // while LOCAL is off.
            if (clause.isLocal() && (settings.generateAll() || !hasName)) {
                builder.append("LOCAL", clause.isLocal());
            } else if (clause.getGlobalPartitionedIndex() != null) {
                builder.append(clause.getGlobalPartitionedIndex(), GlobalPartitionedIndexGenerator.getInstance(), settings);
            } else {
                builder.appendBooleanTrue("", clause.isLocal());
            }

            if (clause.getTablespaceName() != null && (settings.generateAll() || !hasName)) {
                // Tablespace is appended last, through the inherited appendTablespace, which also
                // receives the settings.
                appendTablespace(builder, clause.getTablespaceName(), settings);
            }
        }

        return builder;
    }
}
