/*
 * Writes the subpartition part of an index partition, either as an explicit list of subpartitions
 * or as a STORE IN list of tablespaces. Subpartitions take precedence, and a clause with neither
 * throws ValueMissingException. Each form is gated by its own setting, so the builder can come
 * back empty without any error.
 */
package galtavel.generator.oracle9.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexSubpartitionClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;

public class IndexSubpartitionClauseGenerator extends AbstractOraGenerator
    implements
    IScriptGenerator<IIndexSubpartitionClause, IOraIndexGeneratorSettings> {
  private static IndexSubpartitionClauseGenerator instance = new IndexSubpartitionClauseGenerator();

  public synchronized static IndexSubpartitionClauseGenerator getInstance() {
    return instance;
  }

  private IndexSubpartitionClauseGenerator() {}

  @Override
  public ScriptBuilder getScript(IIndexSubpartitionClause clause,
      IOraIndexGeneratorSettings settings) throws ValueMissingException {
    OraScriptBuilder builder = new OraScriptBuilder();

    // A non-null subpartition list selects this branch even when the list is empty. Any
    // tablespaces are then ignored, and nothing is written if generatePartition is off.
    if (clause.getSubpartitions() != null) {
      if (settings.generatePartition()) {
        builder.appendList(true, SubpartitionClauseGenerator.getInstance(), settings,
            clause.getSubpartitions());
      }
    } else {
      // The missing-value check runs before the tablespace setting is consulted, so the error is
      // raised even when tablespaces would not be written.
      if (clause.getTablespaces() == null) {
        throw new ValueMissingException("subpartitions or tablespaces");
      }

      if (settings.generateTablespace()) {
        builder.appendNameListWithPrefix("STORE IN", true, clause.getTablespaces());
      }
    }

    return builder;
  }
}
