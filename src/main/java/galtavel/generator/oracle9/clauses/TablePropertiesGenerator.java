/*
 * Builds the properties part of a table statement by appending each sub-clause the model holds, in
 * a fixed order, so the order of the if blocks is the order of the output. Nested clauses go
 * through their own singleton generators. Enum-valued options (cache, row dependencies,
 * monitoring) are appended directly, and only when settings.generateAll() is on or the value is
 * the positive keyword. Most blocks are skipped for external tables and several for clustered
 * tables. Version-specific parts are reached by instanceof checks against the Oracle 9, 11 and 12
 * property interfaces.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.toad.common.util.string.Str;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Cache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Monitoring;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IEnableDisableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITableProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.RowDependencies;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11TableProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IOra12TableProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.table.IOra9TableProperties;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle12.table.clauses.AttributeClusteringClauseGenerator;
import galtavel.generator.oracle12.table.clauses.IndexingClauseGenerator;

public class TablePropertiesGenerator implements IScriptGenerator<ITableProperties, IOraTableGenerationSettings> {

    /**
     * Unlike most generators here, the constructor is protected, so subclasses can be created
     * alongside this shared instance.
     */
    private static TablePropertiesGenerator instance = new TablePropertiesGenerator();

    public synchronized static TablePropertiesGenerator getInstance() {
        return instance;
    }
    protected TablePropertiesGenerator() {

    }

    @Override
    public ScriptBuilder getScript(ITableProperties clause, IOraTableGenerationSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();

        // Column properties, like partitioning below, are written only for tables that are not
        // external.
        if (clause.getColumnProperties() != null && !clause.isTableExternal()) {
            builder.append(clause.getColumnProperties(), ColumnPropertiesGenerator.getInstance(), settings);
        }

        if (clause instanceof IOra12TableProperties && ((IOra12TableProperties)clause).getIndexingClause() != null) {
            builder.append(((IOra12TableProperties)clause).getIndexingClause(), IndexingClauseGenerator.getInstance(), settings);
        }

        if (clause.getTablePartitioningClause() != null && !clause.isTableExternal()) {
            builder.append(clause.getTablePartitioningClause(), TablePartitioningClauseGenerator.getInstance(), settings);
        }

        if (clause instanceof IOra12TableProperties && ((IOra12TableProperties)clause).getAttributeClusteringClause() != null) {
            builder.append(((IOra12TableProperties)clause).getAttributeClusteringClause(), AttributeClusteringClauseGenerator.getInstance(), settings);
        }


        if (!clause.isTableClustered() && clause.getCache() != null && !clause.isTableExternal()) {
            // With generateAll off, only the CACHE value is written and any other Cache value is
            // dropped; with it on, whatever value is set is written.
            if (settings.generateAll() || clause.getCache().getEnum() == Cache.CacheEnum.CACHE) {
                builder.append(clause.getCache());
            }
        }

        if (clause instanceof IOra11TableProperties && ((IOra11TableProperties)clause).getResultCache() != null &&
                !clause.isTableExternal()) {
            // Written as RESULT_CACHE ( MODE <value> ) for Oracle 11 models of non-external
            // tables.
            builder.appendWithPrefixAndSuffix("RESULT_CACHE ( MODE",
                    ((IOra11TableProperties)clause).getResultCache(), ")");
        }

        // The parallel clause is skipped for clustered tables but, unlike its neighbours, is still
        // written for external ones.
        if (!clause.isTableClustered() && clause.getParallelClause() != null) {
            builder.append(clause.getParallelClause(), ParallelClauseGenerator.getInstance(), settings);
        }

        if (!clause.isTableClustered() && clause.getRowDependencies() != null &&
                !clause.isTableExternal()) {
            if (settings.generateAll() || clause.getRowDependencies().getEnum() == RowDependencies.RowDependenciesEnum.ROWDEPENDENCIES){
                builder.append(clause.getRowDependencies());
            }
        }

        if (clause instanceof IOra9TableProperties) {
            // Monitoring exists only on the Oracle 9 interface; it is read once into a local and
            // then filtered the same way as cache.
            Monitoring monitoring = ((IOra9TableProperties)clause).getMonitoring();
            if (monitoring != null && !clause.isTableExternal()) {
                if (settings.generateAll() || monitoring.getEnum() == Monitoring.MonitoringEnum.MONITORING) {
                    builder.append(monitoring);
                }
            }
        }

        if (clause.getEnableDisableClauses() != null && !clause.isTableExternal()) {
            // Each enable/disable clause is appended in list order, and an empty list adds
            // nothing.
            for (IEnableDisableClause cl: clause.getEnableDisableClauses()) {
                builder.append(cl, EnableDisableClauseGenerator.getInstance(), settings);
            }
        }

        if (clause.getRowMovementClause() != null && !clause.isTableExternal()) {
            // Trace: the clause must be enabled or generateAll must be on, and then the table must
            // be either not index organized, or index organized with a partitioning clause. For
            // example, an index-organized table without partitioning never gets row movement, even
            // with generateAll.
            if ((settings.generateAll() || clause.getRowMovementClause().isEnabled()) //there is a row movement clause and it's needed to be added
                        && (
                         (clause.getTablePartitioningClause() != null && clause.isTableIndexOrganized()) //partitioned && Index organized, or not index organized
                        || (!clause.isTableIndexOrganized())) ) {

                builder.append(clause.getRowMovementClause(), RowMovementClauseGenerator.getInstance(), settings);
            }
        }

        // The flashback archive name is written only when Str.isEmpty reports it as non-empty.
        if (clause instanceof IOra11TableProperties &&
                !Str.isEmpty(((IOra11TableProperties)clause).getFlashbackArchive()) ) {
            builder.appendNameWithPrefix("FLASHBACK ARCHIVE", ((IOra11TableProperties)clause).getFlashbackArchive());
        }

        // Row archival is passed to appendBooleanTrue whenever the Oracle 12 value is non-null.
        if (clause instanceof IOra12TableProperties && ((IOra12TableProperties)clause).getRowArchival() != null) {
            builder.appendBooleanTrue("ROW ARCHIVAL", ((IOra12TableProperties)clause).getRowArchival());
        }

        // The AS subquery is appended last, after all physical properties, and is skipped for
        // external tables.
        if (clause.getSubquery() != null && !clause.isTableExternal()) {
            builder.appendWithPrefix("AS", clause.getSubquery(), SubqueryGenerator.getInstance(), settings);
        }

        return builder;
    }
}
