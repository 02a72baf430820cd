/*
 * Writes the LOCAL partitioning clause of an index, choosing its content by the kind of
 * partitioned table: range, hash or composite. When the settings turn partitions off, it returns
 * an empty builder before LOCAL is written. Partition entries go to a new PartitionClauseGenerator
 * whose five flags are set per kind. Tablespace lists are written as STORE IN, subject to the
 * tablespace setting.
 */
package galtavel.generator.oracle9.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.ILocalPartitionedIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IOnCompPartitionedTableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IOnHashPartitionedTableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IOnRangePartitionedTableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IPartitionedTableClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;

public class LocalPartitionedIndexClauseGenerator extends AbstractOraGenerator
    implements
    IScriptGenerator<ILocalPartitionedIndexClause, IOraIndexGeneratorSettings> {
  private static LocalPartitionedIndexClauseGenerator instance = new LocalPartitionedIndexClauseGenerator();

  public synchronized static LocalPartitionedIndexClauseGenerator getInstance() {
    return instance;
  }

  private LocalPartitionedIndexClauseGenerator() {}

  @Override
  public ScriptBuilder getScript(ILocalPartitionedIndexClause localClause,
      IOraIndexGeneratorSettings settings) throws ValueMissingException {
    // Returning early means even the LOCAL keyword is omitted.
    if (!settings.generatePartition()) {
      return new OraScriptBuilder();
    }
    OraScriptBuilder builder = new OraScriptBuilder("LOCAL");

    // If the table clause matches none of the three kinds below, only LOCAL is written.
    IPartitionedTableClause clause = localClause.getPartitionedTable();

    if (clause instanceof IOnRangePartitionedTableClause) {
      // For range partitioning all five flags are true, so each partition may carry pctfree,
      // initrans, maxtrans, storage and logging.
      builder
          .appendList(
              true,
              new PartitionClauseGenerator(true, true, true, true, true),
              settings,
              ((IOnRangePartitionedTableClause) clause).getPartitionsClauses());
    } else if (clause instanceof IOnHashPartitionedTableClause) {
      // For hash partitioning, a tablespace list and a partition list are alternatives, and the
      // tablespaces win. With generateTablespace off this branch writes nothing after LOCAL, and
      // the partitions are still skipped.
      if (((IOnHashPartitionedTableClause) clause).getTablespaces() != null) {
        if (settings.generateTablespace()) {
          builder.appendNameListWithPrefix("STORE IN", true,
              ((IOnHashPartitionedTableClause) clause).getTablespaces());
        }
      } else {
        // All flags are false here, so hash partitions get none of the segment attributes those
        // flags control.
        builder
            .appendList(
                true,
                new PartitionClauseGenerator(false, false, false, false, false),
                settings,
                ((IOnHashPartitionedTableClause) clause).getPartitionsClauses());
      }
    } else if (clause instanceof IOnCompPartitionedTableClause) {
      // For composite partitioning, STORE IN and the partition list are both written rather than
      // treated as alternatives.
      if (((IOnCompPartitionedTableClause) clause).getTablespaces() != null) {
        if (settings.generateTablespace()) {
          builder.appendNameListWithPrefix("STORE IN", true,
              ((IOnCompPartitionedTableClause) clause).getTablespaces());
        }
      }
      builder
          .appendList(
              true,
              new PartitionClauseGenerator(true, true, true, true, true),
              settings,
              ((IOnCompPartitionedTableClause) clause).getPartitionsClauses());
    }

    return builder;
  }
}
