/*
 * Builds the attribute list of an index: physical attributes, logging, ONLINE, version-specific
 * options, tablespace, sort, REVERSE and the parallel clause. Each part is appended to one builder
 * in that order, and any null value is skipped. Instanceof tests on the Oracle 12, 11 and 9 model
 * interfaces choose the version-specific compression, visibility, partial index and statistics
 * parts. Those three blocks are independent, so a clause that implements several interfaces gets
 * output from each matching block. The tablespace part depends on settings.generateTablespace(),
 * and nested generators may throw ValueMissingException.
 */
package galtavel.generator.oracle9.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11IndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IOra12IndexAttributesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.index.clauses.IOra9IndexAttributesClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;
import galtavel.generator.oracle12.clauses.type.index.IndexCompressionGenerator;
import galtavel.generator.oracle12.clauses.type.index.PartialIndexClauseGenerator;
import galtavel.generator.oracle9.clauses.KeyCompressionGenerator;
import galtavel.generator.oracle9.clauses.ParallelClauseGenerator;
import galtavel.generator.oracle9.clauses.PhysicalAttributesClauseGenerator;

public class IndexAttributesClauseGenerator extends AbstractOraGenerator
    implements
    IScriptGenerator<IIndexAttributesClause, IOraIndexGeneratorSettings> {
  private static IndexAttributesClauseGenerator instance = new IndexAttributesClauseGenerator();

  public synchronized static IndexAttributesClauseGenerator getInstance() {
    return instance;
  }

  private IndexAttributesClauseGenerator() {}

  @Override
  public ScriptBuilder getScript(IIndexAttributesClause clause, IOraIndexGeneratorSettings settings)
      throws ValueMissingException {
    OraScriptBuilder builder = new OraScriptBuilder();

    if (clause.getPhysicalAttributes() != null) {
      // All five flags are passed as true, so the physical attributes generator may write every
      // part it supports.
      builder.append(clause.getPhysicalAttributes(),
          new PhysicalAttributesClauseGenerator(true, true, true, true, true), settings);
    }

    if (clause.getLogging() != null) {
      builder.append(clause.getLogging());
    }

    // isOnline returns a Boolean, so null is skipped here before the keyword call.
    if (clause.isOnline() != null) {
      builder.appendBooleanTrue("ONLINE", clause.isOnline());
    }

    // Oracle 12 compression goes through IndexCompressionGenerator, while the Oracle 11 and 9
    // blocks below use KeyCompressionGenerator.
    if (clause instanceof IOra12IndexAttributesClause) {
      if (((IOra12IndexAttributesClause) clause).getCompression() != null) {
        builder.append(((IOra12IndexAttributesClause) clause).getCompression(),
            IndexCompressionGenerator.getInstance(), settings);
      }

      if (((IOra12IndexAttributesClause) clause).getVisible() != null) {
        builder.append(((IOra12IndexAttributesClause) clause).getVisible());
      }

      if (((IOra12IndexAttributesClause) clause).getPartialIndexClause() != null) {
        builder.append(((IOra12IndexAttributesClause) clause).getPartialIndexClause(),
            PartialIndexClauseGenerator.getInstance(), settings);
      }
    }

    // There is no else between the version blocks; each interface the clause implements adds its
    // own output.
    if (clause instanceof IOra11IndexAttributesClause) {
      if (((IOra11IndexAttributesClause) clause).getCompression() != null) {
        builder.append(((IOra11IndexAttributesClause) clause).getCompression(),
            KeyCompressionGenerator.getInstance(), settings);
      }

      if (((IOra11IndexAttributesClause) clause).getVisible() != null) {
        builder.append(((IOra11IndexAttributesClause) clause).getVisible());
      }
    }

    // COMPUTE STATISTICS is handled only in the Oracle 9 block.
    if (clause instanceof IOra9IndexAttributesClause) {
      if (((IOra9IndexAttributesClause) clause).getCompression() != null) {
        builder.append(((IOra9IndexAttributesClause) clause).getCompression(),
            KeyCompressionGenerator.getInstance(), settings);
      }

      if (((IOra9IndexAttributesClause) clause).isComputeStatistics() != null) {
        builder.appendBooleanTrue("COMPUTE STATISTICS",
            ((IOra9IndexAttributesClause) clause).isComputeStatistics());
      }
    }

    if (settings.generateTablespace()) {
      // The explicit null check comes before the Boolean is unboxed, since unboxing null would
      // throw NullPointerException. When the default flag is true, TABLESPACE DEFAULT is written
      // and any named tablespace is ignored.
      if (clause.isDefaultTablespace() != null && clause.isDefaultTablespace()) {
        builder.append("TABLESPACE DEFAULT", clause.isDefaultTablespace());
      } else if (clause.getTablespace() != null) {
        builder.appendEmpty(clause.isDefaultTablespace());
        // This branch is reached with isDefaultTablespace false or null and a named tablespace
        // present, and appendTablespace writes that name.
        appendTablespace(builder, clause.getTablespace(), settings);
      }
    }

    // Sort, REVERSE and parallel follow the tablespace, so their position in the output is fixed.
    if (clause.getSort() != null) {
      builder.append(clause.getSort());
    }

    if (clause.isReverse() != null) {
      builder.appendBooleanTrue("REVERSE", clause.isReverse());
    }

    if (clause.getParallel() != null) {
      builder.append(clause.getParallel(), ParallelClauseGenerator.getInstance(), settings);
    }

    return builder;
  }
}
