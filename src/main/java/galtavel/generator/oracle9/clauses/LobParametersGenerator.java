/*
 * Writes LOB storage parameters in a fixed order: tablespace, storage in row, storage clause,
 * CHUNK, PCTVERSION and FREEPOOLS. For the Oracle 11 subtype it then adds retention,
 * deduplication, compression and encryption. The cache part through LobParameterCacheGenerator
 * always comes last. Each part is written only when its value is present, and some parts hide
 * others. PCTVERSION needs retention to be absent, and FREEPOOLS is dropped when the storage
 * clause has freelist groups.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobParameters;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11LobParameters;
import com.dell.galtavel.dbmodel.oracle.impl.oracle.table.LobRetention;
import com.dell.galtavel.dbmodel.oracle.impl.oracle11.table.LobCompressionClause;
import com.dell.galtavel.dbmodel.oracle.impl.oracle11.table.LobDeduplicateClause;
import com.dell.galtavel.dbmodel.oracle.impl.oracle11.table.LobEncryptClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobGeneratorSettings;

public class LobParametersGenerator extends AbstractOraGenerator implements IScriptGenerator<ILobParameters, ILobGeneratorSettings>
{
  private static LobParametersGenerator instance = new LobParametersGenerator();

  public static synchronized LobParametersGenerator getInstance()
  {
    return instance;
  }

  private LobParametersGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(ILobParameters clause, ILobGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();

    if(clause.getTablespaceName() != null)
    {
      // appendTablespace comes from the base class and gets the settings along with the name.
      appendTablespace(builder, clause.getTablespaceName(), settings);
    }

    if(clause.getStorageInRow() != null)
    {
      builder.append(clause.getStorageInRow());
    }

    if(clause.getStorageClause() != null)
    {
      // The storage clause is rendered by StorageClauseGenerator with the same settings.
      builder.append(clause.getStorageClause(), StorageClauseGenerator.getInstance(), settings);
    }

    if(clause.getChunk() != null)
    {
      builder.appendWithPrefix("CHUNK" ,clause.getChunk());
    }

    // PCTVERSION is written only when no retention is set.
    if(clause.getLobRetention() == null && clause.getPctversion() != null)
    {
      builder.appendWithPrefix("PCTVERSION", clause.getPctversion());
    }

    // FREEPOOLS is written when there is no storage clause, or when its freelist groups are null.
    // For example, a storage clause with freelist groups set suppresses it.
    if(clause.getFreePools() != null
       && (clause.getStorageClause() == null || clause.getStorageClause().getFreelistGroups() == null))
    {
      builder.appendWithPrefix("FREEPOOLS", clause.getFreePools());
    }

    if(clause instanceof IOra11LobParameters)
    {
      // The cast is safe because of the instanceof test. The Oracle 11 getters come from clause11,
      // while retention and pctversion are read through either reference.
      IOra11LobParameters clause11 = (IOra11LobParameters)clause;

       // Lob Retention
      if(clause.getPctversion() == null && clause.getLobRetention() != null)
      {
        // Example: MIN with a minimum value of 30 writes RETENTION, the retention value, and then
        // 30.
        if(clause11.getLobRetention().getEnum() != LobRetention.LobRetentionEnum.DEFAULT
           && clause11.getLobRetention().getEnum() != LobRetention.LobRetentionEnum.NONE)
        {
          builder.appendWithPrefix("RETENTION", clause.getLobRetention());

          // Only MIN carries an extra number after the retention value.
          if(clause11.getLobRetention().getEnum() == LobRetention.LobRetentionEnum.MIN)
          {
            builder.append(clause11.getLobRetention().getMinValue());
          }
        }
        else
        {
          // DEFAULT and NONE are written as RETENTION AUTO.
          builder.append("RETENTION AUTO", clause11.getLobRetention());
        }
      }

      // Lob Deduplicate Clause
      if(clause11.getLobDeduplicateClause() != null)
      {
        // NONE goes through appendEmpty instead of writing a keyword; any other value is appended
        // as it is.
        if(clause11.getLobDeduplicateClause().getEnum() == LobDeduplicateClause.LobDeduplicateClauseEnum.NONE)
        {
          builder.appendEmpty(clause11.getLobDeduplicateClause());
        }
        else
        {
          builder.append(clause11.getLobDeduplicateClause());
        }
      }

      // Lob Compression Clause
      if(clause11.getLobCompressionClause() != null)
      {
        // NO maps to NOCOMPRESS and NONE to appendEmpty. Every other value is written as plain
        // COMPRESS, with no level added.
        if(clause11.getLobCompressionClause().getEnum() == LobCompressionClause.LobCompressionClauseEnum.NONE)
        {
          builder.appendEmpty(clause11.getLobCompressionClause());
        }
        else if(clause11.getLobCompressionClause().getEnum() == LobCompressionClause.LobCompressionClauseEnum.NO)
        {
          builder.append("NOCOMPRESS", clause11.getLobCompressionClause());
        }
        else
        {
          builder.append("COMPRESS", clause11.getLobCompressionClause());
        }
      }

      // Lob Encryption Clause
      if(clause11.getEncryptClause() != null)
      {
        // Encryption follows the same pattern: NONE through appendEmpty, and any other value
        // appended directly.
        if(clause11.getEncryptClause().getEnum() == LobEncryptClause.LobEncryptClauseEnum.NONE)
        {
          builder.appendEmpty(clause11.getEncryptClause());
        }
        else
        {
          builder.append(clause11.getEncryptClause());
        }
      }
    }
    else if(clause.getLobRetention() != null)
    {
      // Runs only for objects that are not the Oracle 11 subtype; any retention value is then
      // written after RETENTION without the MIN or AUTO handling.
      builder.append("RETENTION", clause.getLobRetention());
    }

    if(clause.getCache() != null)
    {
      // Cache comes last, and LobParameterCacheGenerator decides whether logging follows it.
      builder.append(clause.getCache(), LobParameterCacheGenerator.getInstance(), settings);
    }

    return builder;
  }
}
