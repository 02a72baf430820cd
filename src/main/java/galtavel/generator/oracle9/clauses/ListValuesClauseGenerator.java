/*
 * Writes VALUES followed by either DEFAULT in brackets or the bracketed list of values. Each
 * element of that list is rendered by ListValueGenerator.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IListValuesClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ListValuesClauseGenerator implements IScriptGenerator<IListValuesClause, IGeneratorSettings>
{
  private static ListValuesClauseGenerator instance = new ListValuesClauseGenerator();


  public static synchronized ListValuesClauseGenerator getInstance()
  {
    return instance;
  }

  private ListValuesClauseGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IListValuesClause clause, IGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder("VALUES");

    // DEFAULT wins: when isDefault is true the list of values is ignored, even if it is filled.
    if(clause.isDefault())
    {
      builder.appendInBrackets("DEFAULT");
    }
    else
    {
      // getListValues is passed without a null check here.
      builder.appendList(true, ListValueGenerator.getInstance(), settings, clause.getListValues());
    }

    return builder;
  }
}
