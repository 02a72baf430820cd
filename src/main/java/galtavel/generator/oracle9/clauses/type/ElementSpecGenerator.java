package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IConstructorSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IElementSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IMapOrderFunctionSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.ISubprogramSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;

public class ElementSpecGenerator
  implements IScriptGenerator<IElementSpec, IOraTypeGenerationSettings>
{
  private static ElementSpecGenerator instance =
    new ElementSpecGenerator();

  public synchronized static ElementSpecGenerator getInstance()
  {
    return instance;
  }

  private ElementSpecGenerator() {
    super();
  }


  public ScriptBuilder getScript(IElementSpec clause, IOraTypeGenerationSettings settings)
      throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();

    // This flag is set by any of the three loops, so a single spec of any kind satisfies the check
    // further down.
    boolean specFound = false;

    if (clause.getSubprogramSpecs() != null && clause.getSubprogramSpecs().length > 0) {
      // The inheritance clauses are written once, before the whole group of subprogram specs
      // rather than before each one.
      if (clause.getInheritanceClauses() != null) {
        builder.append(clause.getInheritanceClauses(), InheritanceClausesGenerator.getInstance(), settings);
      }
      for (ISubprogramSpec sp : clause.getSubprogramSpecs()) {
        builder.append(sp, SubprogramSpecGenerator.getInstance(), settings);
        specFound = true;
      }
    }

    if (clause.getConstructorSpecs() != null && clause.getConstructorSpecs().length > 0) {
      for (IConstructorSpec sp : clause.getConstructorSpecs()) {
        builder.append(sp, ConstructorSpecGenerator.getInstance(), settings);
        specFound = true;
      }
    }

    if (clause.getMapOrderFunctionSpecs() != null && clause.getMapOrderFunctionSpecs().length > 0) {
      // map_order_function_spec is generated as a child of element_spec,
      // preceded by the inheritance clauses, unless the subprogram specs took them
      if (clause.getInheritanceClauses() != null && (clause.getSubprogramSpecs() == null || clause.getSubprogramSpecs().length == 0)) {
        builder.append(clause.getInheritanceClauses(), InheritanceClausesGenerator.getInstance(), settings);
      }
      for (IMapOrderFunctionSpec sp : clause.getMapOrderFunctionSpecs()) {
        builder.append(sp, MapOrderFunctionSpecGenerator.getInstance(), settings);
        specFound = true;
      }
    }

    if (!specFound) {
      throw new ValueMissingException("spec");
    }

    if (clause.getPragmaClause() != null) {
      builder.appendWithoutSpace(", ");
      builder.append(clause.getPragmaClause(), PragmaClauseGenerator.getInstance(), settings);
    }

    return builder;
  }
}
