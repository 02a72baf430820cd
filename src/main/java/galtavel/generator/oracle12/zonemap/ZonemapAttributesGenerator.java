/*
 * Builds the attribute part of a materialized zonemap DDL statement from an IZonemapAttributes
 * model. It writes tablespace, SCALE, PCTFREE, PCTUSED and cache in that fixed order and skips any
 * that are null. One eagerly created instance is handed out by getInstance, and getScript keeps no
 * state between calls.
 */
package galtavel.generator.oracle12.zonemap;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.zonemap.IZonemapAttributes;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle12.settings.IMaterializedZonemapGeneratorSettings;

/**
 * This generator identifies order of attributes in the DDL statement
 */
public class ZonemapAttributesGenerator extends AbstractOraGenerator implements IScriptGenerator<IZonemapAttributes, IMaterializedZonemapGeneratorSettings> {
	/** Single instance of this generator */
	private static ZonemapAttributesGenerator instance = new ZonemapAttributesGenerator();
	/**
	 * Singleton accessor
	 */
	public synchronized static ZonemapAttributesGenerator getInstance() {
		return instance;
	}
	/**
	 * Constructor
	 */
	private ZonemapAttributesGenerator() {

	}
	@Override
	public ScriptBuilder getScript(IZonemapAttributes zomaAtt, IMaterializedZonemapGeneratorSettings settings) throws ValueMissingException {
		// The builder starts empty, so a model whose attributes are all null yields a script with
		// no text.
		OraScriptBuilder script = new OraScriptBuilder();
		
		if (zomaAtt.getTablespace() != null ) {
			// The tablespace goes through the inherited appendTablespace, which also receives the
			// settings, rather than through a plain keyword prefix.
			appendTablespace(script, zomaAtt.getTablespace(), settings);
		}
		if (zomaAtt.getScale() != null) {
			script.appendWithPrefix("SCALE", zomaAtt.getScale());
		}
		if (zomaAtt.getPctfree() != null) {
			script.appendWithPrefix("PCTFREE", zomaAtt.getPctfree());
		}
		if (zomaAtt.getPctused() != null) {
			script.appendWithPrefix("PCTUSED", zomaAtt.getPctused());
		}
		if (zomaAtt.getCache() != null) {
			// The cache value is appended as it stands, with no keyword prefix, unlike the three
			// numeric attributes above.
			script.append(zomaAtt.getCache());
		}
		return script;
	}
}
