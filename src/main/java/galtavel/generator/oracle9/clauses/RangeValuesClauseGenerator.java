/*
 * Renders the VALUES LESS THAN bound of a range partition, writing each bound value through
 * ListValueGenerator as a list. Unlike the partition generators, it ignores the settings switches
 * and produces the clause whenever values are present.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRangeValuesClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class RangeValuesClauseGenerator implements IScriptGenerator<IRangeValuesClause, IGeneratorSettings>
{
  static private RangeValuesClauseGenerator instance = new RangeValuesClauseGenerator();

  public static synchronized RangeValuesClauseGenerator getInstance()
  {
    return instance;
  }

  private RangeValuesClauseGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IRangeValuesClause clause, IGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder("VALUES LESS THAN");
    // A missing value list throws ValueMissingException named values rather than emitting the bare
    // keyword.
    if (clause.getValues() == null)
    {
      throw new ValueMissingException("values");
    }

    builder.appendList(true, ListValueGenerator.getInstance(), settings, clause.getValues());

    return builder;
  }

}
