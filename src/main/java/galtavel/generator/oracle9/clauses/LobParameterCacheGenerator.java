/*
 * Writes a LOB's cache setting and adds its logging setting after it, unless the cache value is
 * CACHE. LobParametersGenerator uses it for the final part of the LOB parameters.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobParameterCache;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.LobParametersCache;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class LobParameterCacheGenerator implements IScriptGenerator<ILobParameterCache, IGeneratorSettings>
{
  private static LobParameterCacheGenerator instance = new LobParameterCacheGenerator();

  public static synchronized LobParameterCacheGenerator getInstance()
  {
    return instance;
  }

  private LobParameterCacheGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(ILobParameterCache clause, IGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();

    // getCache is dereferenced here and in the next test without a check, so it must be non-null.
    builder.append(clause.getCache());

    // With CACHE, any logging value is dropped. With another cache value and a logging value set,
    // both are written in that order.
    if(clause.getCache().getEnum() != LobParametersCache.LobParametersCacheEnum.CACHE && clause.getLogging() != null)
    {
      builder.append(clause.getLogging());
    }

    return builder;
  }
}
