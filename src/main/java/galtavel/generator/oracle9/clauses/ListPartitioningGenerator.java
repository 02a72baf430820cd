/*
 * Writes PARTITION BY LIST with its column in brackets, then an optional composite subpartition
 * clause for the Oracle 11 subtype, then every partition through ListPartitionGenerator. When
 * partition generation is off it returns an empty builder before any validation. Missing
 * partitions or a missing first column throw ValueMissingException.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IListPartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11CompositeListPartitioning;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;

public class ListPartitioningGenerator implements IScriptGenerator<IListPartitioning, ILobPartitioningGeneratorSettings>
{
  private static ListPartitioningGenerator instance = new ListPartitioningGenerator();


  public static synchronized ListPartitioningGenerator getInstance()
  {
    return instance;
  }

  private ListPartitioningGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IListPartitioning clause, ILobPartitioningGeneratorSettings settings) throws ValueMissingException
  {
    if(!settings.generatePartition())
    {
      return new OraScriptBuilder();
    }

    // Partitions are checked first, so a null or empty array throws even when the column is also
    // missing.
    if(clause.getPartitions() == null || clause.getPartitions().length == 0)
    {
      throw new ValueMissingException("partitions");
    }

    ScriptBuilder builder = new OraScriptBuilder("PARTITION BY LIST");

    // Only the first column is used and must be non-null. For columns {REGION, CITY} only (REGION)
    // is written.
    if(clause.getColumns() == null || clause.getColumns().length < 1 || clause.getColumns()[0] == null)
    {
      throw new ValueMissingException("column");
    }

    builder.appendNameInBrackets(clause.getColumns()[0]);

    // The subpartition clause is placed before the partition list.
    if(clause instanceof IOra11CompositeListPartitioning && ((IOra11CompositeListPartitioning)clause).getSubpartition() != null)
    {
      builder.append(((IOra11CompositeListPartitioning)clause).getSubpartition(), CompositeSubpartitionGenerator.getInstance(), settings);
    }

    // Each partition goes through ListPartitionGenerator with the same settings, and that
    // generator tests generatePartition again.
    builder.appendList(true, ListPartitionGenerator.getInstance(), settings, clause.getPartitions());

    return builder;
  }
}
