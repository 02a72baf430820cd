/*
 * Renders one attribute of an object type. It writes the attribute name, an optional type mode,
 * the data type through DataTypeGenerator, and an optional SQLJ attribute clause through
 * SqljObjectTypeAttrGenerator, in that order.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IAttrSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.clauses.DataTypeGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITypeGeneratorSettings;

public class AttrSpecGenerator
  extends AbstractOraGenerator
  implements IScriptGenerator<IAttrSpec, ITypeGeneratorSettings>
{
  private static AttrSpecGenerator instance = new AttrSpecGenerator();

  public static synchronized AttrSpecGenerator getInstance() {
    return instance;
  }

  private AttrSpecGenerator() {
    super();
  }


  public ScriptBuilder getScript(IAttrSpec clause, ITypeGeneratorSettings settings)
      throws ValueMissingException
  {
    ScriptBuilder b = new OraScriptBuilder();

    // Both required parts are checked before anything is appended, so a missing name or data type
    // raises ValueMissingException naming the field, and no partial attribute is produced.
    if (clause.getAttribute() == null) {
      throw new ValueMissingException("attribute");
    }
    if (clause.getDataType() == null) {
      throw new ValueMissingException("datatype");
    }

    b.append(clause.getAttribute());
    // The optional parts are skipped when null. The fixed order name, mode, data type, SQLJ clause
    // is kept either way.
    if (clause.getAttrTypeMode() != null) {
      b.append(clause.getAttrTypeMode());
    }
    b.append(clause.getDataType(), DataTypeGenerator.getInstance(), settings);
    if (clause.getSqljObjectTypeAttr() != null) {
      b.append(clause.getSqljObjectTypeAttr(), SqljObjectTypeAttrGenerator.getInstance(), settings);
    }

    return b;
  }
}
