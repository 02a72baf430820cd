/*
 * Writes the LOB segment name when it should appear and writes nothing else. A name the system
 * generated is written only when the settings ask for such names.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILob;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratedNameGeneratorSettings;

public class LobGenerator extends AbstractOraGenerator implements IScriptGenerator<ILob, IGeneratedNameGeneratorSettings>
{
  private static LobGenerator instance = new LobGenerator();

  public static synchronized LobGenerator getInstance()
  {
    return instance;
  }

  private LobGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(ILob clause, IGeneratedNameGeneratorSettings settings) throws ValueMissingException
  {
    OraScriptBuilder builder = new OraScriptBuilder();

    // Example: isGeneratedName true and generateSystemGeneratedNames false gives an empty builder.
    // A user-given name is written no matter what the setting is.
    if(settings.generateSystemGeneratedNames() || !clause.isGeneratedName())
    {
      builder.appendName(clause.getName());
    }

    return builder;
  }
}
