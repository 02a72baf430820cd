/*
 * Renders a parallel clause as script text, leaving it out unless the settings ask for everything
 * or the clause is PARALLEL. A clause that is not NOPARALLEL and carries a value becomes the
 * PARALLEL keyword with that value. Otherwise the clause object itself is appended, followed by
 * its value when there is one.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ParallelClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ParallelClauseGenerator implements IScriptGenerator<ParallelClause, IGeneratorSettings>
{
  private static ParallelClauseGenerator instance = new ParallelClauseGenerator();

  public static synchronized ParallelClauseGenerator getInstance()
  {
    return instance;
  }

  private ParallelClauseGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(ParallelClause clause, IGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();
    // With generateAll off, only PARALLEL gets through, so NOPARALLEL or any other setting yields
    // an empty builder.
    if (!settings.generateAll() && clause.getEnum() != ParallelClause.ParallelEnum.PARALLEL)
    {
      return builder;
    }

    if (clause.getEnum() != ParallelClause.ParallelEnum.NOPARALLEL && clause.getValue() != null)
    {
      OraScriptBuilder b = new OraScriptBuilder();
      b.appendWithPrefix("PARALLEL", clause.getValue());
      builder.append(b, clause);
    }
    else
    {
      builder.append(clause);
      if (clause.getValue() != null)
      {
        builder.appendEmpty(clause.getValue());
      }
    }
    return builder;

  }
}
