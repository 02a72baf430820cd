/*
 * Writes the CLUSTER physical property of a table: the keyword, the cluster name and the list of
 * clustered column names.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IClusterPhysicalProperty;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ClusterPhysicalPropertyGenerator implements
		IScriptGenerator<IClusterPhysicalProperty, IGeneratorSettings> {

	/**
	 * Singleton instance.
	 */
	private static ClusterPhysicalPropertyGenerator instance = new ClusterPhysicalPropertyGenerator();

	/**
	 * Returns the singleton instance.
	 * 
	 * @return the singleton instance
	 */
	public synchronized static ClusterPhysicalPropertyGenerator getInstance() {
		return instance;
	}

	/**
	 * hidden constructor.
	 */
	private ClusterPhysicalPropertyGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IClusterPhysicalProperty property,
			IGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder bb = new OraScriptBuilder("CLUSTER");
		// A missing cluster name aborts with an exception, and the builder already seeded with
		// CLUSTER is discarded with it.
		if (property.getClusterName() == null)
			throw new ValueMissingException("cluster");

		bb.appendName(property.getClusterName());
		// Column names are added after the cluster name through appendList, called with its first
		// argument true.
		bb.appendList(true, property.getColumnNames());
		return bb;
	}

}
