/*
 * Builds one PARTITION entry of a range-partitioned table: an optional partition name, its VALUES
 * LESS THAN clause and its partition description, each handed to its own generator. For Oracle 11
 * partition descriptions, a list of individual hash subpartitions follows when present.
 * RangePartitioningGenerator calls this once per range.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRangePartition;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11RangePartitionDesc;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;
import galtavel.generator.oracle11.clauses.IndividualHashSubpartsGenerator;

public class PartitionRangeGenerator implements IScriptGenerator<IRangePartition, ILobPartitioningGeneratorSettings>
{
  static private PartitionRangeGenerator instance = new PartitionRangeGenerator();

  public static synchronized PartitionRangeGenerator getInstance()
  {
    return instance;
  }

  private PartitionRangeGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IRangePartition clause, ILobPartitioningGeneratorSettings settings) throws ValueMissingException
  {
    // The settings check comes before validation, so a partition missing its required parts raises
    // no error while partition output is off.
    if (!settings.generatePartition())
    {
      return new OraScriptBuilder();
    }
    ScriptBuilder builder = new OraScriptBuilder("PARTITION");
    if (clause.getRangeValues() == null)
    {
      throw new ValueMissingException("range_values_clause");
    }
    // Both required parts are checked before any of them is rendered, so a missing one throws
    // ValueMissingException naming that clause.
    if (clause.getTablePartitionDescription() == null)
    {
      throw new ValueMissingException("table_partition_description");
    }
    if (clause.getPartition() != null)
    {
      builder.appendName(clause.getPartition());
    }
    builder.append(clause.getRangeValues(), RangeValuesClauseGenerator.getInstance(), settings);
    builder.append(clause.getTablePartitionDescription(), TablePartitionDescriptionGenerator.getInstance(), settings);

    // Only a non-null, non-empty subpartition array is written; an empty array adds nothing.
    if (clause instanceof IOra11RangePartitionDesc && ((IOra11RangePartitionDesc) clause).getSubpartitionDesc() != null && ((IOra11RangePartitionDesc) clause).getSubpartitionDesc().length > 0)
    {
      builder.appendList(true, IndividualHashSubpartsGenerator.getInstance(), settings, ((IOra11RangePartitionDesc) clause).getSubpartitionDesc());
    }
    return builder;
  }
}
