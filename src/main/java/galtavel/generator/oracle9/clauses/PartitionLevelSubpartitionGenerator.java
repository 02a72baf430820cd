/*
 * Writes the subpartition part of a partition in one of two forms. It is either an explicit list
 * of subpartition specs, each rendered by SubpartitionSpecGenerator, or a SUBPARTITIONS count with
 * an optional STORE IN tablespace list. Nothing is written when the settings turn partition output
 * off.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPartitionLevelSubpartition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class PartitionLevelSubpartitionGenerator implements IScriptGenerator<IPartitionLevelSubpartition, IPartitioningStorageGeneratorSettings>
{
  static private PartitionLevelSubpartitionGenerator instance = new PartitionLevelSubpartitionGenerator();

  public static synchronized PartitionLevelSubpartitionGenerator getInstance()
  {
    return instance;
  }

  private PartitionLevelSubpartitionGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IPartitionLevelSubpartition clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();
    if (!settings.generatePartition())
    {
      return builder;
    }

    // Explicit specs win over a quantity: if both are set, the quantity and tablespaces are
    // ignored, and if neither is set the builder stays empty.
    if (clause.getSubpartitionSpecs() != null)
    {
      builder.appendList(true, SubpartitionSpecGenerator.getInstance(), settings, clause.getSubpartitionSpecs());
    }
    else
      if (clause.getQuantity() != null)
      {
        ScriptBuilder b = new OraScriptBuilder("SUBPARTITIONS");
        b.append(clause.getQuantity());

        // Tablespaces are written only alongside a quantity, never with explicit specs.
        if (clause.getTableSpaces() != null)
        {
          b.appendListWithPrefix("STORE IN", true, clause.getTableSpaces());
        }

        builder.append(b, clause.getQuantity());
      }
    return builder;
  }
}
