/*
 * Supplies the cluster-specific part of an index statement. It writes the CLUSTER keyword with the
 * owner-qualified cluster name, followed by optional index attributes. getScript defers to the
 * inherited index generator with the domain, XML and global-partitioned flags all false. Unlike
 * the bitmap join generator, it writes no column list, join or partitioning clauses.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraClusterIndex;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;
import galtavel.generator.oracle9.clauses.type.index.IndexAttributesClauseGenerator;

/**
 * This is a generator for the cluster index script
 */
public class OraCreateClusterIndexGenerator extends OraCreateIndexGenerator<IOraClusterIndex, IOraIndexGeneratorSettings> {
	/** Single instance of this generator */
	private static OraCreateClusterIndexGenerator instance = new OraCreateClusterIndexGenerator();
	/**
	 * Singleton accessor
	 */
	public synchronized static OraCreateClusterIndexGenerator getInstance() {
		return instance;
	}

	/**
	 * Constructor
	 */
	private OraCreateClusterIndexGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IOraClusterIndex objectModel, IOraIndexGeneratorSettings settings) throws ValueMissingException {
		return super.getScript(objectModel, settings, false, false, false);
	}

	@Override
	protected void addScript(ScriptBuilder script, IOraClusterIndex index, IOraIndexGeneratorSettings settings,
			boolean isDomainIndex, boolean isXmlIndex, boolean isGlobalPartitioned) throws ValueMissingException {
		// A missing cluster name is rejected before anything is appended. The owner name is not
		// checked and goes to addNameClause as it stands.
		if (index.getClusterName() == null) {
			throw new ValueMissingException("cluster name");
		}
		script.appendKeyword("CLUSTER");
		this.addNameClause(script, settings, index.getClusterName(), index.getClusterOwnerName());
		if (index.getIndexAttributes() != null) {
			// Attributes use the same shared IndexAttributesClauseGenerator as the bitmap join
			// index.
			script.append(index.getIndexAttributes(), IndexAttributesClauseGenerator.getInstance(), settings);
		}
	}
}
