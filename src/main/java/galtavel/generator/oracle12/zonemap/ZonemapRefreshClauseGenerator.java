/*
 * Renders the REFRESH clause of a materialized zonemap: the REFRESH keyword, an optional refresh
 * method, then an optional refresh mode prefixed with ON. The single shared instance holds no
 * state, and each call builds its own builder.
 */
package galtavel.generator.oracle12.zonemap;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.zonemap.IZonemapRefreshClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle12.settings.IMaterializedZonemapGeneratorSettings;

/**
 * This generator identifies order of attributes in the DDL statement
 */
public class ZonemapRefreshClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IZonemapRefreshClause, IMaterializedZonemapGeneratorSettings> {
	/** Single instance of this generator */
	private static ZonemapRefreshClauseGenerator instance = new ZonemapRefreshClauseGenerator();
	/**
	 * Singleton accessor
	 */
	public synchronized static ZonemapRefreshClauseGenerator getInstance() {
		return instance;
	}
	/**
	 * Constructor
	 */
	private ZonemapRefreshClauseGenerator() {

	}
	@Override
	public ScriptBuilder getScript(IZonemapRefreshClause zomaRef, IMaterializedZonemapGeneratorSettings settings) throws ValueMissingException {
		// REFRESH is placed in the builder at construction, so it is emitted even when method and
		// mode are both null, giving a bare REFRESH.
		OraScriptBuilder script = new OraScriptBuilder("REFRESH");

		if (zomaRef.getRefreshMethod() != null) {
			script.append(zomaRef.getRefreshMethod());
		}
		if (zomaRef.getRefreshMode() != null) {
			// Method is appended before mode, so a model with both yields REFRESH, the method,
			// then ON followed by the mode.
			script.appendWithPrefix("ON", zomaRef.getRefreshMode());
		}
		return script;
	}
}
