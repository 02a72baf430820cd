/*
 * Writes one entry of an index column list: the column reference from IndexExprGenerator, then,
 * optionally, its sort direction. Four flags fixed at construction describe the enclosing index.
 * When any of them is set, no direction is written.
 */
package galtavel.generator.oracle9.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Direction;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IIndexColumnClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class IndexColumnClauseGenerator extends AbstractOraGenerator implements
    IScriptGenerator<IIndexColumnClause, IIndexGeneratorSettings> {
  /**
   * Unlike the other generators here, this one has no shared instance, because these flags are
   * supplied per construction.
   */
  private final boolean isDomainIndex;
  private final boolean isBitmapped;
  private final boolean isReverse;
  private final boolean isXmlIndex;

  public IndexColumnClauseGenerator(boolean isDomainIndex, boolean isXmlIndex, boolean isReverse,
      boolean isBitmapped) {
    this.isDomainIndex = isDomainIndex;
    this.isXmlIndex = isXmlIndex;
    this.isReverse = isReverse;
    this.isBitmapped = isBitmapped;
  }

  @Override
  public ScriptBuilder getScript(IIndexColumnClause clause, IIndexGeneratorSettings settings)
      throws ValueMissingException {
    OraScriptBuilder builder = new OraScriptBuilder();

    // A missing expression raises an error rather than producing an empty column entry.
    if (clause.getIndexExpr() == null) {
      throw new ValueMissingException("index expr");
    }

    builder.append(clause.getIndexExpr(), IndexExprGenerator.getInstance(), settings);

    // ASC is the default direction and is only written when all values are generated
    if (clause.getDirection() != null && !isDomainIndex && !isXmlIndex && !isReverse && !isBitmapped
        && (settings.generateAll() || clause.getDirection().getEnum() != Direction.DirectionEnum.ASC)) {
      // For example, DESC on a plain index is written whatever generateAll says, while ASC is
      // written only when generateAll is true. If any of the four index flags is set, nothing is
      // written.
      builder.append(clause.getDirection());
    }

    return builder;
  }

}
