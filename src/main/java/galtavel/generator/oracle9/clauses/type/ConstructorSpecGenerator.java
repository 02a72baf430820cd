/*
 * Renders a constructor declaration for an object type. It writes CONSTRUCTOR FUNCTION and the
 * type name, a bracketed parameter list, RETURN SELF AS RESULT, and an optional call spec prefixed
 * by the AS or IS keyword chosen in the settings. The generateAll setting adds explicit default
 * parts: FINAL INSTANTIABLE in front and a leading SELF IN OUT parameter. The type name is
 * required and is also used as the SELF parameter's type.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.toad.common.util.EnumHelper;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IConstructorSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;
import galtavel.generator.oracle9.clauses.RoutineParameterGenerator;
import galtavel.generator.oracle9.clauses.routine.CallSpecGenerator;

public class ConstructorSpecGenerator
  extends AbstractOraGenerator
  implements IScriptGenerator<IConstructorSpec, IOraTypeGenerationSettings>
{
  private static ConstructorSpecGenerator instance =
    new ConstructorSpecGenerator();

  public synchronized static ConstructorSpecGenerator getInstance() {
    return instance;
  }

  private ConstructorSpecGenerator() {
    super();
  }


  public ScriptBuilder getScript(IConstructorSpec clause, IOraTypeGenerationSettings settings)
      throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();

    // constructor function name
    if (clause.getDatatypeName() == null) {
      throw new ValueMissingException("datatype name");
    }

    // These keywords come only from the setting, never from the clause, so they appear for every
    // constructor when generateAll is on.
    if (settings.generateAll()) {
      builder.appendKeyword("FINAL").appendKeyword("INSTANTIABLE");
    }

    builder.appendKeyword("CONSTRUCTOR FUNCTION");
    builder.appendName(clause.getDatatypeName());

    // Brackets are written only when there is content for them: the SELF parameter under
    // generateAll, or at least one real parameter. For example, type t with no parameters and
    // generateAll off gives CONSTRUCTOR FUNCTION t RETURN SELF AS RESULT, while generateAll on
    // with parameter p puts SELF IN OUT t, p in brackets.
    if (settings.generateAll() || clause.getParameters() != null && clause.getParameters().length > 0) {
      ScriptBuilder b = new OraScriptBuilder();

      if (settings.generateAll()) {
        b.appendKeyword("SELF IN OUT");
        b.appendName(clause.getDatatypeName());
        // The comma is added only when real parameters follow, so SELF on its own leaves no
        // trailing comma.
        if (clause.getParameters() != null && clause.getParameters().length > 0) {
          b.appendComma();
        }
      }

      // The parameter list is built in a separate builder so that appendInBrackets can wrap SELF
      // and the parameters together.
      if (clause.getParameters() != null)
        b.appendList(false, RoutineParameterGenerator.getInstance(), settings, clause.getParameters());
      builder.appendInBrackets(b);
    }

    builder.appendKeyword("RETURN SELF AS RESULT");

    if (clause.getCallSpec() != null) {
      // EnumHelper turns the settings' AS/IS choice into keyword text, which then prefixes the
      // call spec rendered by CallSpecGenerator.
      builder.appendWithPrefix(EnumHelper.enumToString(settings.getAsOrIs()), clause.getCallSpec(), CallSpecGenerator.getInstance(), settings);
    }

    return builder;
  }
}
