/*
 * Builds the unusable-editions clause of a materialized view from two optional parts, each written
 * only when set. The builder starts without a keyword, so a model with neither part set gets back
 * a builder with nothing appended.
 */
package galtavel.generator.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.EditionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IUnusableEditionsClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class UnusableEditionsClauseGenerator extends AbstractOraGenerator
    implements IScriptGenerator<IUnusableEditionsClause, IGeneratorSettings> {
  
  private static UnusableEditionsClauseGenerator instance = new UnusableEditionsClauseGenerator();
  
  /**
   * Returns the instance created at class load.
   */
  public static synchronized UnusableEditionsClauseGenerator getInstance() {
    return instance;
  }
  
  private UnusableEditionsClauseGenerator() {
  }
  
  @Override
  public ScriptBuilder getScript(IUnusableEditionsClause model, IGeneratorSettings settings) throws ValueMissingException {
    OraScriptBuilder sb = new OraScriptBuilder();
    // An UNUSABLE BEFORE value whose enum is NULL_EDITION is skipped, the same as a null value.
    // Any other value is written after the UNUSABLE BEFORE prefix.
    if (model.getUnusableBefore() != null && model.getUnusableBefore().getEnum() != EditionClause.EditionClauseEnum.NULL_EDITION) {
      sb.appendWithPrefix("UNUSABLE BEFORE", model.getUnusableBefore());
    }
    // This part does not depend on the first one. Both may appear, and when they do, UNUSABLE
    // BEFORE always comes first.
    if (model.getUnusableBeginningWith() != null) {
      sb.appendWithPrefix("UNUSABLE BEGINNING WITH", model.getUnusableBeginningWith());
    }
    return sb;
  }
  
}
