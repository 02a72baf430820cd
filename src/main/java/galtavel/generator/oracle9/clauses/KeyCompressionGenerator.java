/*
 * Turns a key compression setting into script text and writes nothing for NOCOMPRESS unless
 * generateAll is set. A COMPRESS setting that carries a number is written as keyword plus number;
 * other cases append the compression object directly.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IKeyCompression;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class KeyCompressionGenerator implements IScriptGenerator<IKeyCompression, IGeneratorSettings>
{
  private static KeyCompressionGenerator instance = new KeyCompressionGenerator();

  public static synchronized KeyCompressionGenerator getInstance()
  {
    return instance;
  }

  private KeyCompressionGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IKeyCompression clause, IGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();

    // The compression object must be non-null. Example: NOCOMPRESS with generateAll false returns
    // an empty builder.
    if(clause.getCompression().getEnum() != Compress.CompressEnum.NOCOMPRESS || settings.generateAll())
    {
      // With COMPRESS and a value such as 3, the keyword and the 3 are joined in their own builder
      // and then added together with the compression object.
      if(clause.getCompression().getEnum() == Compress.CompressEnum.COMPRESS && clause.getCompression().getCompressionValue() != null)
      {
        ScriptBuilder b = new OraScriptBuilder();
        b.appendEnumKeyword(clause.getCompression().getEnum());
        b.append(clause.getCompression().getCompressionValue());

        builder.append(b, clause.getCompression());
      }
      else
      {
        // Reached for COMPRESS with no number, or for NOCOMPRESS when generateAll forces output.
        builder.append(clause.getCompression());
      }
    }

    return builder;
  }
}
