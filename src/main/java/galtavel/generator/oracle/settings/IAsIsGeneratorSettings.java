/*
 * Supplies an AsIs value telling a generator which keyword form to emit.
 */
package galtavel.generator.oracle.settings;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.AsIs;

public interface IAsIsGeneratorSettings
{
	AsIs getAsOrIs();
}
