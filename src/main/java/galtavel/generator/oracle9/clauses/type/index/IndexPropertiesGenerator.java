/*
 * Chooses the index properties written after the column list. A domain or XML index gets only an
 * INDEXTYPE IS clause, with domain winning when both are present. Any other index gets a local or
 * global partitioning clause followed by the index attributes. The partitioning clause and the
 * attributes are never written for domain or XML indexes.
 */
package galtavel.generator.oracle9.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IGlobalPartitionedIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.ILocalPartitionedIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11IndexProperties;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;
import galtavel.generator.oracle11.clauses.type.index.XmlIndexClauseGenerator;
import galtavel.generator.oracle9.clauses.GlobalPartitionedIndexGenerator;

public class IndexPropertiesGenerator extends AbstractOraGenerator
    implements
    IScriptGenerator<IIndexProperties, IOraIndexGeneratorSettings> {
  private static IndexPropertiesGenerator instance = new IndexPropertiesGenerator();

  public synchronized static IndexPropertiesGenerator getInstance() {
    return instance;
  }

  private IndexPropertiesGenerator() {}

  @Override
  public ScriptBuilder getScript(IIndexProperties clause, IOraIndexGeneratorSettings settings)
      throws ValueMissingException {
    boolean isDomainIndex = clause.getDomainIndexClause() != null;
    // The XML index clause exists only on the Oracle 11 model, so the type test comes first.
    boolean isXmlIndex = clause instanceof IOra11IndexProperties
        && ((IOra11IndexProperties) clause).getXmlIndexClause() != null;
    // instanceof is false for null, so an index with no partitioned clause counts as not globally
    // partitioned.
    boolean isGlobalPartitioned = clause.getPartitionedIndexClause() instanceof IGlobalPartitionedIndexClause;
    OraScriptBuilder builder = new OraScriptBuilder();

    if (isDomainIndex) {
      builder.appendWithPrefix("INDEXTYPE IS", clause.getDomainIndexClause(),
          DomainIndexClauseGenerator.getInstance(), settings);
    } else if (isXmlIndex) {
      // The cast cannot fail, because isXmlIndex already checked the type.
      builder.appendWithPrefix("INDEXTYPE IS",
          ((IOra11IndexProperties) clause).getXmlIndexClause(),
          XmlIndexClauseGenerator.getInstance(), settings);
    } else {
      // A partitioned clause that is neither local nor global, or is null, adds no partitioning
      // output.
      if (clause.getPartitionedIndexClause() instanceof ILocalPartitionedIndexClause) {
        builder.append((ILocalPartitionedIndexClause) clause.getPartitionedIndexClause(),
            LocalPartitionedIndexClauseGenerator.getInstance(), settings);
      } else
        if (isGlobalPartitioned) {
        builder.append((IGlobalPartitionedIndexClause) clause.getPartitionedIndexClause(),
            GlobalPartitionedIndexGenerator.getInstance(), settings);
      }

      // Attributes always follow the partitioning clause, so storage options come after LOCAL or
      // GLOBAL.
      if (clause.getIndexAttributes() != null) {
        builder.append(clause.getIndexAttributes(),
            IndexAttributesClauseGenerator.getInstance(), settings);
      }
    }

    return builder;
  }
}
