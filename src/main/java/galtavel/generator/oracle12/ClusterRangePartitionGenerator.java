/*
 * Produces one PARTITION entry of a cluster's range partitioning: an optional partition name, then
 * the range values clause and the table partition description. Each nested part is rendered by its
 * own shared generator, using the caller's cluster settings. ClusterRangePartitionsGenerator calls
 * this once for each element of its partitions array.
 */
package galtavel.generator.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.cluster.IClusterRangePartition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraClusterGeneratorSettings;
import galtavel.generator.oracle9.clauses.RangeValuesClauseGenerator;
import galtavel.generator.oracle9.clauses.TablePartitionDescriptionGenerator;

/**
 * Generate one range partition within a cluster
 */
public class ClusterRangePartitionGenerator extends AbstractOraGenerator
    implements IScriptGenerator<IClusterRangePartition, IOraClusterGeneratorSettings> {
  
  private static ClusterRangePartitionGenerator instance = new ClusterRangePartitionGenerator();
  
  public static synchronized ClusterRangePartitionGenerator getInstance() {
    return instance;
  }
  
  private ClusterRangePartitionGenerator() {}
  
  @Override
  public ScriptBuilder getScript(IClusterRangePartition model, IOraClusterGeneratorSettings settings) throws ValueMissingException {
    ScriptBuilder sb = new OraScriptBuilder("PARTITION");
    // Both nested parts are required, and both checks run before anything follows the PARTITION
    // keyword. A model missing either one throws rather than yielding a partial entry.
    if (model.getRangeValuesClause() == null) {
      throw new ValueMissingException("range values clause");
    }
    if (model.getTablePartitionDescription() == null) {
      throw new ValueMissingException("table partition description");
    }
    // The partition name is optional; when it is null, the values clause follows PARTITION
    // directly.
    if (model.getPartition() != null) {
      sb.appendName(model.getPartition());
    }
    // The values clause must come before the description to keep the partition syntax in order.
    sb.append(model.getRangeValuesClause(), RangeValuesClauseGenerator.getInstance(), settings);
    sb.append(model.getTablePartitionDescription(), TablePartitionDescriptionGenerator.getInstance(), settings);
    return sb;
  }
  
}
