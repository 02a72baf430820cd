/*
 * Writes a single value from a list partition's VALUES list exactly as the model holds it.
 * ListValuesClauseGenerator calls it once for each element.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IListValue;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ListValueGenerator implements IScriptGenerator<IListValue, IGeneratorSettings>
{
  private static ListValueGenerator instance = new ListValueGenerator();


  public static synchronized ListValueGenerator getInstance()
  {
    return instance;
  }

  private ListValueGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IListValue clause, IGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();

    // A null value yields an empty builder instead of an exception.
    if(clause.getValue() != null)
    {
      builder.append(clause.getValue());
    }

    return builder;
  }

}
