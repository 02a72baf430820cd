/*
 * Builds the VARRAY storage clause used in partition definitions: VARRAY, the item name, STORE AS,
 * an optional Oracle 11 item store, LOB and the LOB segment, in that fixed order. Unlike the
 * column version, neither the item nor the segment is tested for null here, and no LOB parameters
 * are written.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IVarrayPartitioningStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11VarrayPartitioningStorage;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class VarrayPartitioningStorageGenerator implements IScriptGenerator<IVarrayPartitioningStorage, IPartitioningStorageGeneratorSettings> {

    private static VarrayPartitioningStorageGenerator instance = new VarrayPartitioningStorageGenerator();

    public synchronized static VarrayPartitioningStorageGenerator getInstance() {
        return instance;
    }

    private VarrayPartitioningStorageGenerator() {

    }


    @Override
    public ScriptBuilder getScript(IVarrayPartitioningStorage clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder("VARRAY");
        builder.appendName(clause.getVarrayItem());

        builder.appendKeyword("STORE AS");
        if (clause instanceof IOra11VarrayPartitioningStorage && ((IOra11VarrayPartitioningStorage)clause).getItemStore() != null) {
            builder.append(((IOra11VarrayPartitioningStorage)clause).getItemStore());
        }
        builder.appendKeyword("LOB");
        // The segment is passed to LobGenerator without a null test.
        builder.append(clause.getLobSegName(), LobGenerator.getInstance(), settings);

        return builder;
    }
}
