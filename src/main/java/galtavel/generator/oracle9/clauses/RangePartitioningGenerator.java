/*
 * Builds the PARTITION BY RANGE clause. It writes the partitioning columns, then an optional
 * Oracle 11 INTERVAL with its STORE IN tablespaces, then every range partition rendered by
 * PartitionRangeGenerator. Output is suppressed entirely when partition generation is off.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRangePartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11RangePartitioning;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;

public class RangePartitioningGenerator implements IScriptGenerator<IRangePartitioning, ILobPartitioningGeneratorSettings>
{
  static private RangePartitioningGenerator instance = new RangePartitioningGenerator();

  public static synchronized RangePartitioningGenerator getInstance()
  {
    return instance;
  }

  private RangePartitioningGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IRangePartitioning clause, ILobPartitioningGeneratorSettings settings) throws ValueMissingException
  {
    if (!settings.generatePartition())
    {
      return new OraScriptBuilder();
    }
    ScriptBuilder builder = new OraScriptBuilder("PARTITION BY RANGE");
    if (clause.getColumns() == null)
    {
      throw new ValueMissingException("columns");
    }
    builder.appendNameList(true, clause.getColumns());

    // The interval part is written only for Oracle 11 models with a non-null interval.
    // getTablespaces is then read without a null check, so it must return a list, empty when no
    // STORE IN is wanted.
    if (clause instanceof IOra11RangePartitioning && ((IOra11RangePartitioning) clause).getInterval() != null)
    {
      builder.appendInBracketsWithPrefix("INTERVAL", ((IOra11RangePartitioning) clause).getInterval());
      if (!((IOra11RangePartitioning) clause).getTablespaces().isEmpty())
      {
        builder.appendNameListWithPrefix("STORE IN", true, ((IOra11RangePartitioning) clause).getTablespaces());
      }
    }

    // Ranges are checked only after the columns and interval have been appended; a failure throws,
    // so the partly built text is dropped along with the builder.
    if (clause.getPartitionRanges() == null)
    {
      throw new ValueMissingException("partition_ranges");
    }
    builder.appendList(true, PartitionRangeGenerator.getInstance(), settings, clause.getPartitionRanges());
    return builder;
  }
}
