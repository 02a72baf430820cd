/*
 * Writes one PARTITION entry of list partitioning: an optional name, the VALUES clause and the
 * partition description. For the Oracle 11 subtype it can add hash subpartitions after these. When
 * partition generation is off it returns an empty builder. Required parts are checked before
 * anything is appended, so a missing part throws ValueMissingException naming it instead of
 * yielding partial text.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IListPartition;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11ListPartitionDesc;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;
import galtavel.generator.oracle11.clauses.HashSubpartsByQuantityGenerator;
import galtavel.generator.oracle11.clauses.IndividualHashSubpartsGenerator;

public class ListPartitionGenerator implements IScriptGenerator<IListPartition, ILobPartitioningGeneratorSettings>
{
  private static ListPartitionGenerator instance = new ListPartitionGenerator();

  public static synchronized ListPartitionGenerator getInstance()
  {
    return instance;
  }

  private ListPartitionGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IListPartition clause, ILobPartitioningGeneratorSettings settings) throws ValueMissingException
  {
    // This check comes before validation, so with partitions turned off a partition with missing
    // parts raises nothing.
    if(!settings.generatePartition())
    {
      return new OraScriptBuilder();
    }

    // The builder starts with PARTITION but is simply dropped if one of the checks below throws.
    ScriptBuilder builder = new OraScriptBuilder("PARTITION");

    // The values clause and description are both required, and each missing one is reported by its
    // own name.
    if(clause.getListValuesClause() == null)
    {
      throw new ValueMissingException("list_values_clause");
    }

    if(clause.getTablePartitionDescription() == null)
    {
      throw new ValueMissingException("table_partition_description");
    }

    // The name is optional; an unnamed partition writes PARTITION followed directly by its VALUES
    // clause.
    if(clause.getPartition() != null)
    {
      builder.appendName(clause.getPartition());
    }

    // The VALUES clause must come before the description, and both get the same settings.
    builder.append(clause.getListValuesClause(), ListValuesClauseGenerator.getInstance(), settings);
    builder.append(clause.getTablePartitionDescription(), TablePartitionDescriptionGenerator.getInstance(), settings);

    // Oracle 11 extras follow the description. The by-quantity form and the list of individual
    // subpartitions are checked separately, so both are written when both are set.
    if(clause instanceof IOra11ListPartitionDesc)
    {
      if(((IOra11ListPartitionDesc)clause).getHashSubpartsByQuantity() != null)
      {
        builder.append(((IOra11ListPartitionDesc)clause).getHashSubpartsByQuantity(), HashSubpartsByQuantityGenerator.getInstance(), settings);
      }

      // A null or empty subpartition array writes nothing.
      if(((IOra11ListPartitionDesc)clause).getSubpartitionDesc() != null && ((IOra11ListPartitionDesc)clause).getSubpartitionDesc().length > 0)
      {
        builder.appendList(true, IndividualHashSubpartsGenerator.getInstance(), settings, ((IOra11ListPartitionDesc)clause).getSubpartitionDesc());
      }

    }

    return builder;
  }
}
