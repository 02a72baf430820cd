/*
 * View settings that merge generic view and comment options with the XML schema settings,
 * declaring nothing further.
 */
package galtavel.generator.oracle.settings;

import galtavel.generator.settings.ICommentsGeneratorSettings;
import galtavel.generator.settings.IViewGeneratorSettings;

public interface IOraViewGeneratorSettings extends IViewGeneratorSettings, IXmlSchemaGeneratorSettings,
		ICommentsGeneratorSettings
{

}
