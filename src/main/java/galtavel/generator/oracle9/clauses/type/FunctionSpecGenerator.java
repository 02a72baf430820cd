/*
 * Renders a FUNCTION declaration for a type spec. It writes the FUNCTION keyword, the required
 * name, an optional parameter list built with RoutineParameterGenerator, and an optional return
 * clause through ReturnClauseGenerator.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IFunctionSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;
import galtavel.generator.oracle9.clauses.RoutineParameterGenerator;

public class FunctionSpecGenerator  implements IScriptGenerator<IFunctionSpec, IOraTypeGenerationSettings> {
  private static FunctionSpecGenerator instance = new FunctionSpecGenerator();

  public synchronized static FunctionSpecGenerator getInstance()
  {
    return instance;
  }

  private FunctionSpecGenerator() {
    super();
  }

  public ScriptBuilder getScript(IFunctionSpec clause, IOraTypeGenerationSettings settings)
      throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder("FUNCTION");

    // The name is checked before it is appended. A null name raises ValueMissingException, so the
    // builder holding only FUNCTION is never returned.
    if (clause.getName() == null) {
      throw new ValueMissingException("name");
    }

    builder.appendName(clause.getName());

    if (clause.getParameters() != null && clause.getParameters().length > 0) {
      // A null or empty parameter array writes no list at all. This call passes true as the list
      // flag, whereas the type generators here pass false.
      builder.appendList(true, RoutineParameterGenerator.getInstance(), settings, clause.getParameters());
    }

    if (clause.getReturnClause() != null) {
      builder.append(clause.getReturnClause(), ReturnClauseGenerator.getInstance(), settings);
    }

    return builder;
  }
}
