/*
 * Builds the storage table clause of an index type: it requires a maintenance type on the model
 * and emits WITH, that value, then STORAGE TABLES, returning the builder for a caller to place in
 * a larger statement.
 */
package galtavel.generator.oracle11.indextype;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.indextype.IStorageTableClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * for indextype
 */
public class StorageTableClauseGenerator extends AbstractOraGenerator
    implements IScriptGenerator<IStorageTableClause, IGeneratorSettings> {
  
  private static StorageTableClauseGenerator instance = new StorageTableClauseGenerator();
  
  /**
   * Returns the single instance created when the class loads; the private constructor keeps any
   * other instance from being made.
   */
  public static synchronized StorageTableClauseGenerator getInstance() {
    return instance;
  }
  
  private StorageTableClauseGenerator() {}
  
  @Override
  public ScriptBuilder getScript(IStorageTableClause model, IGeneratorSettings settings) throws ValueMissingException {
    // The maintenance type is the only required value, and the check runs before the builder is
    // created. A null value stops generation with a ValueMissingException naming the SYSTEM or
    // USER choice.
    if (model.getMaintenanceType() == null)
      throw new ValueMissingException("SYSTEM or USER");
    OraScriptBuilder sb = new OraScriptBuilder("WITH");
    sb.append(model.getMaintenanceType());
    // The keyword goes after the maintenance type, giving WITH, the type, then STORAGE TABLES.
    return sb.appendKeyword("STORAGE TABLES");
  }
  
}
