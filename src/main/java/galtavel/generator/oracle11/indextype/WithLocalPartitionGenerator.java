/*
 * Emits the local partition clause of an index type: WITH LOCAL, an optional RANGE part, then
 * PARTITION.
 */
package galtavel.generator.oracle11.indextype;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.indextype.IWithLocalPartition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * with local range partition
 */
public class WithLocalPartitionGenerator extends AbstractOraGenerator
    implements IScriptGenerator<IWithLocalPartition, IGeneratorSettings> {
  
  private static WithLocalPartitionGenerator instance = new WithLocalPartitionGenerator();
  
  /**
   * Hands out the one shared instance created at class load.
   */
  public static synchronized WithLocalPartitionGenerator getInstance() {
    return instance;
  }
  
  private WithLocalPartitionGenerator() {}
  
  @Override
  public ScriptBuilder getScript(IWithLocalPartition model, IGeneratorSettings settings) throws ValueMissingException {
    OraScriptBuilder sb = new OraScriptBuilder("WITH LOCAL");
    // A null range flag is skipped entirely, giving WITH LOCAL PARTITION. Otherwise the flag goes
    // to appendBooleanTrue together with the RANGE keyword, which then sits between WITH LOCAL and
    // PARTITION.
    if (model.range() != null) {
      sb.appendBooleanTrue("RANGE", model.range());
    }
    return sb.appendKeyword("PARTITION");
  }
  
}
