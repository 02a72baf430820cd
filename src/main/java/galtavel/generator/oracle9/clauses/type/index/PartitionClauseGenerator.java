/*
 * Writes one PARTITION entry of a local index: the name, segment attributes or a tablespace,
 * version-specific compression and usability, and then the subpartition clause. The five
 * constructor flags are passed to SegmentAttributesClauseGenerator to limit which physical
 * attributes may appear, so callers build an instance for each partitioning kind. It returns an
 * empty builder when partitions are turned off.
 */
package galtavel.generator.oracle9.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IPartitionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.index.Usable;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.index.clauses.IOra10PartitionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11PartitionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IOra12PartitionClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;
import galtavel.generator.oracle12.clauses.type.index.IndexCompressionGenerator;
import galtavel.generator.oracle9.clauses.KeyCompressionClauseGenerator;
import galtavel.generator.oracle9.clauses.SegmentAttributesClauseGenerator;

public class PartitionClauseGenerator extends AbstractOraGenerator
    implements
    IScriptGenerator<IPartitionClause, IOraIndexGeneratorSettings> {
  /**
   * The flags are forwarded in constructor order, with a fixed false inserted in second position
   * of the segment attributes generator.
   */
  private final boolean generatePctfree;
  private final boolean generateInitrans;
  private final boolean generateMaxtrans;
  private final boolean generateStorageClause;
  private final boolean generateLogging;

  public PartitionClauseGenerator(boolean generatePctfree, boolean generateInitrans,
      boolean generateMaxtrans, boolean generateStorageClause, boolean generateLogging) {
    this.generatePctfree = generatePctfree;
    this.generateInitrans = generateInitrans;
    this.generateMaxtrans = generateMaxtrans;
    this.generateStorageClause = generateStorageClause;
    this.generateLogging = generateLogging;
  }

  @Override
  public ScriptBuilder getScript(IPartitionClause clause, IOraIndexGeneratorSettings settings)
      throws ValueMissingException {
    // This is checked here as well, so callers other than the LOCAL generator also respect the
    // setting.
    if (!settings.generatePartition()) {
      return new OraScriptBuilder();
    }
    OraScriptBuilder builder = new OraScriptBuilder("PARTITION");

    // Without a name, nothing else is appended and only the PARTITION keyword remains.
    if (clause.getPartition() != null) {
      builder.appendName(clause.getPartition());

      // Segment attributes take precedence, and the plain tablespace is used only when they are
      // absent.
      if (clause.getSegmentAttributesClause() != null) {
        builder.append(
            clause.getSegmentAttributesClause(),
            new SegmentAttributesClauseGenerator(generatePctfree, false, generateInitrans,
                generateMaxtrans, generateStorageClause, generateLogging), settings);
      } else if (clause.getTablespace() != null) {
        appendTablespace(builder, clause.getTablespace(), settings);
      }

      // The Oracle 12 branch excludes the older checks. It uses IndexCompressionGenerator and
      // writes the usable state whatever its value.
      if (clause instanceof IOra12PartitionClause) {
        if (((IOra12PartitionClause) clause).getIndexCompression() != null) {
          builder.append(((IOra12PartitionClause) clause).getIndexCompression(),
              IndexCompressionGenerator.getInstance(), settings);
        }

        if (((IOra12PartitionClause) clause).getUsable() != null) {
          builder.append(((IOra12PartitionClause) clause).getUsable());
        }
      } else {
        // The Oracle 10 and 11 checks are independent, so a clause implementing both gets key
        // compression and usability.
        if (clause instanceof IOra10PartitionClause) {
          if (((IOra10PartitionClause) clause).getKeyCompression() != null) {
            builder.append(((IOra10PartitionClause) clause).getKeyCompression(),
                KeyCompressionClauseGenerator.getInstance(), settings);
          }
        }
        if (clause instanceof IOra11PartitionClause) {
          if (((IOra11PartitionClause) clause).getUsable() != null) {
            // Before Oracle 12 only UNUSABLE is written. For example, an Oracle 11 partition
            // marked USABLE adds nothing, while one marked UNUSABLE adds that keyword.
            if (((IOra11PartitionClause) clause).getUsable().getEnum() == Usable.UsableEnum.UNUSABLE) {
              builder.append(((IOra11PartitionClause) clause).getUsable());
            }
          }
        }
      }

      // Subpartitions come last and are written only for a named partition.
      if (clause.getIndexSubpartitionClause() != null) {
        builder.append(clause.getIndexSubpartitionClause(),
            IndexSubpartitionClauseGenerator.getInstance(), settings);
      }
    }
    return builder;
  }
}
