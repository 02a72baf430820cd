/*
 * Writes the physical attributes of a segment, PCTFREE, PCTUSED, INITRANS and MAXTRANS, each on
 * its own line, followed by an optional storage clause. Unlike the singleton generators beside it,
 * each instance is built with five flags that pick which of these may appear. The settings then
 * decide, on each call, whether the attribute group and the storage group are written at all.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IPhysicalAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.clauses.common.storage.IOra9PhysicalAttributeClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPhysicalAttributesGeneratorSettings;

public class PhysicalAttributesClauseGenerator implements IScriptGenerator<IPhysicalAttributeClause, IPhysicalAttributesGeneratorSettings>
{
  /**
   * Fixed at construction; an attribute appears only when its flag, the settings switch and a
   * non-null value all agree. For example, with generatePctused false, a clause holding PCTUSED 40
   * still writes no PCTUSED line.
   */
  private final boolean generatePctfree;
  private final boolean generatePctused;
  private final boolean generateInitrans;
  private final boolean generateMaxtrans;
  private final boolean generateStorageClause;

  public PhysicalAttributesClauseGenerator(boolean generatePctfree, boolean generatePctused, boolean generateInitrans, boolean generateMaxtrans, boolean generateStorageClause)
  {
    this.generatePctfree = generatePctfree;
    this.generatePctused = generatePctused;
    this.generateInitrans = generateInitrans;
    this.generateMaxtrans = generateMaxtrans;
    this.generateStorageClause = generateStorageClause;
  }

  @Override
  public ScriptBuilder getScript(IPhysicalAttributeClause clause, IPhysicalAttributesGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();
    if (settings.generatePhysicalAttributes())
    {
      if (generatePctfree)
      {
        if (clause.getPctfree() != null)
        {
          builder.appendNewLine();
          builder.appendWithPrefix("PCTFREE", clause.getPctfree());
        }
      }
      if (generatePctused)
      {
        if (clause.getPctused() != null)
        {
          builder.appendNewLine();
          builder.appendWithPrefix("PCTUSED", clause.getPctused());
        }
      }
      if (generateInitrans)
      {
        if (clause.getInitrams() != null)
        {
          builder.appendNewLine();
          builder.appendWithPrefix("INITRANS", clause.getInitrams());
        }
      }
      if (generateMaxtrans)
      {
        // MAXTRANS is read only from the Oracle 9 clause type; other clause types skip it even
        // when the flag is set.
        if (clause instanceof IOra9PhysicalAttributeClause && ((IOra9PhysicalAttributeClause) clause).getMaxtrans() != null)
        {
          builder.appendNewLine();
          builder.appendWithPrefix("MAXTRANS", ((IOra9PhysicalAttributeClause) clause).getMaxtrans());
        }
      }
    }
    // The storage clause depends on generateStorageAttributes alone, so it can still be written
    // when physical attributes are switched off.
    if (generateStorageClause && settings.generateStorageAttributes())
    {
      if (clause.getStorageClause() != null)
      {
        builder.appendNewLine();
        builder.append(clause.getStorageClause(), StorageClauseGenerator.getInstance(), settings);
      }
    }
    return builder;
  }
}
