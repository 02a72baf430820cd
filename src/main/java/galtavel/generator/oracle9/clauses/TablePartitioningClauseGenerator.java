/*
 * Turns a table partitioning clause into script text by choosing a generator from the clause's
 * runtime type. getScript first checks settings.generatePartition(), and returns an empty
 * OraScriptBuilder when it is off. Otherwise it tests the clause against six partitioning
 * interfaces in a fixed order and passes it, cast, to the matching singleton generator through
 * builder.append. A clause that matches none of them also gives an empty builder.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ICompositeRangePartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IListPartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRangePartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IReferencePartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISystemPartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITablePartitioningClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;
import galtavel.generator.oracle11.clauses.ReferencePartitioningGenerator;
import galtavel.generator.oracle11.clauses.SystemPartitioningGenerator;

public class TablePartitioningClauseGenerator  implements IScriptGenerator<ITablePartitioningClause, ILobPartitioningGeneratorSettings> {

    /**
     * Created eagerly, and the constructor is private, so getInstance is the only way to obtain
     * this generator.
     */
    private static TablePartitioningClauseGenerator instance = new TablePartitioningClauseGenerator();

    public synchronized static TablePartitioningClauseGenerator getInstance() {
        return instance;
    }

    private TablePartitioningClauseGenerator() {

    }
    
    @Override
    public ScriptBuilder getScript(ITablePartitioningClause clause, ILobPartitioningGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();
        
        if (!settings.generatePartition()) { return builder; }
        
        // The first matching interface wins: a clause implementing both
        // ICompositeRangePartitioning and IRangePartitioning goes to the composite generator, so
        // keep composite ahead of plain range when adding cases.
        if ( clause instanceof ICompositeRangePartitioning ) {
            builder.append((ICompositeRangePartitioning)clause, CompositeRangePartitioningGenerator.getInstance(), settings);
        } else if ( clause instanceof IHashPartitioning ) {
            builder.append((IHashPartitioning)clause, HashPartitioningGenerator.getInstance(), settings);
        } else if ( clause instanceof IListPartitioning ) {
            builder.append((IListPartitioning)clause, ListPartitioningGenerator.getInstance(), settings);
        } else if ( clause instanceof IRangePartitioning ) {
            builder.append((IRangePartitioning)clause, RangePartitioningGenerator.getInstance(), settings);
        } else if ( clause instanceof IReferencePartitioning ) {
            // Reference and system partitioning go to generators from the oracle11 package; the
            // other four come from this package.
            builder.append((IReferencePartitioning)clause, ReferencePartitioningGenerator.getInstance(), settings);
        } else if ( clause instanceof ISystemPartitioning ) {
            builder.append((ISystemPartitioning)clause, SystemPartitioningGenerator.getInstance(), settings);
        }

        return builder;
    }
}
