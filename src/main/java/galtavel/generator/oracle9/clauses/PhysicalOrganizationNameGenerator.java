/*
 * Maps a table organization value to its keyword text: INDEX and EXTERNAL become ORGANIZATION
 * INDEX and ORGANIZATION EXTERNAL, while HEAP appends an empty string. The class has package
 * access, so only code in this package can use it.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IOrganizationPhysicalProperty;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

class PhysicalOrganizationNameGenerator implements IScriptGenerator<IOrganizationPhysicalProperty.Organization, IGeneratorSettings>
{
  private static PhysicalOrganizationNameGenerator instance = new PhysicalOrganizationNameGenerator();

  public static synchronized PhysicalOrganizationNameGenerator getInstance()
  {
    return instance;
  }

  @Override
  public ScriptBuilder getScript(IOrganizationPhysicalProperty.Organization organization, IGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();

    // The value is the receiver of equals, so a null organization throws NullPointerException. Any
    // value other than the three listed leaves the builder empty.
    if (organization.equals(IOrganizationPhysicalProperty.Organization.INDEX))
    {
      builder.append("ORGANIZATION INDEX");
    }
    else
      if (organization.equals(IOrganizationPhysicalProperty.Organization.HEAP))
      {
        builder.append("");
      }
      else
        if (organization.equals(IOrganizationPhysicalProperty.Organization.EXTERNAL))
        {
          builder.append("ORGANIZATION EXTERNAL");
        }
    return builder;
  }
}
