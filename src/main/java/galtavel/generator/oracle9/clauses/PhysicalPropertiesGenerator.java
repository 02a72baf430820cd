/*
 * Builds the physical properties of a table by handing each present part to its own generator:
 * segment attributes, then cluster membership, then the organization. The organization goes to the
 * external, heap or index organization generator according to its runtime type. Every part
 * receives the settings object passed in, and nothing here checks the settings itself.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IExternalOrganization;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHeapOrganization;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IIndexOrganization;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IPhysicalProperties;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPhysicalPropertiesGeneratorSettings;

public class PhysicalPropertiesGenerator implements IScriptGenerator<IPhysicalProperties, IPhysicalPropertiesGeneratorSettings>
{
  private static PhysicalPropertiesGenerator instance = new PhysicalPropertiesGenerator();

  public static synchronized PhysicalPropertiesGenerator getInstance()
  {
    return instance;
  }

  private PhysicalPropertiesGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IPhysicalProperties clause, IPhysicalPropertiesGeneratorSettings settings) throws ValueMissingException
  {
    OraScriptBuilder builder = new OraScriptBuilder();
    // Segment and cluster parts are independent; both are written when both are set, segment
    // first.
    if (clause.getSegmentProperty() != null)
    {
      builder.append(clause.getSegmentProperty(), SegmentPhysicalPropertyGenerator.getInstance(), settings);
    }
    if (clause.getClusterProperty() != null)
    {
      builder.append(clause.getClusterProperty(), ClusterPhysicalPropertyGenerator.getInstance(), settings);
    }
    // External is tested before heap and index, so an object implementing more than one of these
    // interfaces is rendered as external. A null organization or any other type adds no
    // organization text.
    if (clause.getOrganizationProperty() instanceof IExternalOrganization)
    {
      builder.append((IExternalOrganization) clause.getOrganizationProperty(), ExternalOrganizationGenerator.getInstance(), settings);
    }
    else
      if (clause.getOrganizationProperty() instanceof IHeapOrganization)
      {
        builder.append((IHeapOrganization) clause.getOrganizationProperty(), HeapOrganizationGenerator.getInstance(), settings);
      }
      else
        if (clause.getOrganizationProperty() instanceof IIndexOrganization)
        {
          builder.append((IIndexOrganization) clause.getOrganizationProperty(), IndexOrganizationGenerator.getInstance(), settings);
        }
    return builder;
  }
}
