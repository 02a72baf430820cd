/*
 * Assembles the storage options of a partitioning clause in a fixed order. The order is
 * tablespace, OVERFLOW with its own optional tablespace, LOB and varray partitioning storage, then
 * options that depend on the model version. Each optional part is skipped when null and otherwise
 * handed to its own generator with the same settings. The tablespace parts go through
 * appendTablespace, inherited from AbstractOraGenerator.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPartitioningStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11PartitioningStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IOra12PartitioningStorageClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;
import galtavel.generator.oracle12.clauses.type.index.IndexCompressionGenerator;
import galtavel.generator.oracle12.table.clauses.InmemoryClauseGenerator;

public class PartitioningStorageClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IPartitioningStorageClause, IPartitioningStorageGeneratorSettings>
{
  private static PartitioningStorageClauseGenerator instance = new PartitioningStorageClauseGenerator();

  public static synchronized PartitioningStorageClauseGenerator getInstance()
  {
    return instance;
  }

  private PartitioningStorageClauseGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IPartitioningStorageClause clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();
    if (clause.getTablespace() != null)
    {
      appendTablespace(builder, clause.getTablespace(), settings);
    }
    // OVERFLOW and its optional tablespace are built in a nested builder, so that tablespace stays
    // attached to the keyword rather than to the outer tablespace written above.
    if (clause.isOverflow())
    {
      ScriptBuilder b = new OraScriptBuilder("OVERFLOW");
      if (clause.getOverflowTablespace() != null)
      {
        appendTablespace(b, clause.getOverflowTablespace(), settings);
      }
      builder.append(b, clause.isOverflow());
    }
    else
    {
      // When overflow is off, appendEmpty receives the false flag instead of any text.
      builder.appendEmpty(clause.isOverflow());
    }
    if (clause.getLobPartitioningStorage() != null)
    {
      builder.append(clause.getLobPartitioningStorage(), LobPartitioningStorageGenerator.getInstance(), settings);
    }
    if (clause.getVarrayPartitioningStorage() != null)
    {
      builder.append(clause.getVarrayPartitioningStorage(), VarrayPartitioningStorageGenerator.getInstance(), settings);
    }
    // The Oracle 12 check comes first, so a clause implementing both version interfaces gets index
    // compression, in-memory and table compression but never key compression. A clause
    // implementing neither stops after the varray storage.
    if (clause instanceof IOra12PartitioningStorageClause)
    {
      if (((IOra12PartitioningStorageClause) clause).getIndexCompression() != null)
      {
        builder.append(((IOra12PartitioningStorageClause) clause).getIndexCompression(), IndexCompressionGenerator.getInstance(), settings);
      }
      if (((IOra12PartitioningStorageClause) clause).getInmemoryClause() != null)
      {
        builder.append(((IOra12PartitioningStorageClause) clause).getInmemoryClause(), InmemoryClauseGenerator.getInstance(), settings);
      }
      if (((IOra12PartitioningStorageClause) clause).getTableCompression() != null)
      {
        builder.append(((IOra12PartitioningStorageClause) clause).getTableCompression(), TableCompressionGenerator.getInstance(), settings);
      }
    }
    else
      if (clause instanceof IOra11PartitioningStorageClause)
      {
        if (((IOra11PartitioningStorageClause) clause).getKeyCompression() != null)
        {
          builder.append(((IOra11PartitioningStorageClause) clause).getKeyCompression(), KeyCompressionClauseGenerator.getInstance(), settings);
        }
        if (((IOra11PartitioningStorageClause) clause).getTableCompression() != null)
        {
          builder.append(((IOra11PartitioningStorageClause) clause).getTableCompression(), TableCompressionGenerator.getInstance(), settings);
        }
      }
    return builder;
  }
}
