/*
 * Writes the subpartition part of a composite partitioning clause by choosing a generator from the
 * clause's runtime type. Hash, list and range are tested in that order and the first match wins. A
 * clause of none of these types gives an empty builder rather than an error. The settings object
 * passes through unchanged.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ICompositeSubpartition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubpartitionByHash;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubpartitionByList;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubpartitionByRange;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class CompositeSubpartitionGenerator implements IScriptGenerator<ICompositeSubpartition, IPartitioningStorageGeneratorSettings> {
    /**
     * Single shared instance made at class load; the generator keeps no per-call state.
     */
    private static CompositeSubpartitionGenerator instance = new CompositeSubpartitionGenerator();

    public static synchronized CompositeSubpartitionGenerator getInstance() {
        return instance;
    }

    private CompositeSubpartitionGenerator() {
    }

    @Override
    public ScriptBuilder getScript(ICompositeSubpartition clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException {
        OraScriptBuilder builder = new OraScriptBuilder();
        // Each branch casts the clause so that builder.append is given the model object and
        // generator of the same kind.
        if(clause instanceof ISubpartitionByHash){
            builder.append((ISubpartitionByHash)clause, SubpartitionByHashGenerator.getInstance(), settings);
        }else if(clause instanceof ISubpartitionByList){
            builder.append((ISubpartitionByList)clause, SubpartitionByListGenerator.getInstance(), settings);
        }else if(clause instanceof ISubpartitionByRange){
            builder.append((ISubpartitionByRange)clause, SubpartitionByRangeGenerator.getInstance(), settings);
        }
        // When no branch matched, this builder is still empty, and the caller appends nothing for
        // the subpartition.
        return builder;
    }
}
