/*
 * Produces the PARTITION BY RANGE clause of a cluster: a name list of the key columns, then a list
 * of partition entries. Each entry is rendered by ClusterRangePartitionGenerator with the same
 * settings.
 */
package galtavel.generator.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.cluster.IClusterRangePartitions;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraClusterGeneratorSettings;

/**
 * generate range partitions for a cluster
 */
public class ClusterRangePartitionsGenerator extends AbstractOraGenerator
    implements IScriptGenerator<IClusterRangePartitions, IOraClusterGeneratorSettings> {
  
  private static ClusterRangePartitionsGenerator instance = new ClusterRangePartitionsGenerator();
  
  public static synchronized ClusterRangePartitionsGenerator getInstance() {
    return instance;
  }
  
  private ClusterRangePartitionsGenerator() {}
  
  @Override
  public ScriptBuilder getScript(IClusterRangePartitions model, IOraClusterGeneratorSettings settings) throws ValueMissingException {
    ScriptBuilder sb = new OraScriptBuilder("PARTITION BY RANGE");
    // Null and empty arrays are both rejected, so the clause is never built without key columns or
    // without partitions.
    if (model.getColumns() == null || model.getColumns().length == 0) {
      throw new ValueMissingException("columns");
    }
    if (model.getPartitions() == null || model.getPartitions().length == 0) {
      throw new ValueMissingException("partitions");
    }
    sb.appendNameList(true, model.getColumns());
    // Each element goes through the single-partition generator, which can itself throw
    // ValueMissingException when a partition lacks its values clause or description.
    sb.appendList(true, ClusterRangePartitionGenerator.getInstance(), settings, model.getPartitions());
    return sb;
  }
  
}
