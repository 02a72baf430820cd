/*
 * Emits EVALUATE USING followed by the edition taken from the model, for use in a materialized
 * view definition.
 */
package galtavel.generator.oracle12.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IEvaluationEditionClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class EvaluationEditionClauseGenerator extends AbstractOraGenerator
    implements IScriptGenerator<IEvaluationEditionClause, IGeneratorSettings> {
  
  private static EvaluationEditionClauseGenerator instance = new EvaluationEditionClauseGenerator();
  
  /**
   * Returns the shared instance created at class load.
   */
  public static synchronized EvaluationEditionClauseGenerator getInstance() {
    return instance;
  }
  
  private EvaluationEditionClauseGenerator() {}
  
  @Override
  public ScriptBuilder getScript(IEvaluationEditionClause model, IGeneratorSettings settings) throws ValueMissingException {
    OraScriptBuilder sb = new OraScriptBuilder("EVALUATE USING");
    // The edition is required; a null value throws instead of leaving a bare EVALUATE USING.
    if (model.getEvaluateUsing() == null) {
      throw new ValueMissingException("edition");
    }
    sb.append(model.getEvaluateUsing());
    return sb;
  }
  
}
