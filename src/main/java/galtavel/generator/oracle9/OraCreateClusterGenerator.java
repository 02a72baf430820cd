/*
 * Builds a complete CREATE CLUSTER statement ending in a semicolon. It starts with the cluster
 * name and a required column definition list. Then come optional size, physical attributes,
 * tablespace, cluster type, parallel, row dependency and cache clauses, plus range partitions for
 * Oracle 12 clusters. Each optional clause starts on a new line and is skipped when null. Most
 * sub-clauses use shared clause generators, but the physical attributes generator is constructed
 * on every call.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraCluster;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.RowDependencies;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12Cluster;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraClusterGeneratorSettings;
import galtavel.generator.oracle12.ClusterRangePartitionsGenerator;
import galtavel.generator.oracle9.clauses.ClusterTypeClauseGenerator;
import galtavel.generator.oracle9.clauses.ParallelClauseGenerator;
import galtavel.generator.oracle9.clauses.PhysicalAttributesClauseGenerator;
import galtavel.generator.oracle9.clauses.SizeClauseGenerator;
import galtavel.generator.oracle9.cluster.ClusterColumnDefinitionGenerator;

/**
 * This is the generator for create cluster script
 */
public class OraCreateClusterGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraCluster<? extends IOraColumn>, IOraClusterGeneratorSettings> {
	/** Single instance of this generator */
	private static OraCreateClusterGenerator instance = new OraCreateClusterGenerator();
	/**
	 * Singleton accessor
	 */
	public synchronized static OraCreateClusterGenerator getInstance() {
		return instance;
	}

	/**
	 * Constructor
	 */
	private OraCreateClusterGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IOraCluster<? extends IOraColumn> cluster, IOraClusterGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder script = new OraScriptBuilder("CREATE CLUSTER");
		this.addNameClause(cluster, script, settings);
		// Null and empty column lists are both rejected. This happens after the name is appended,
		// but the builder is local, so the partial script is simply dropped.
		if (cluster.getClusterColumnDefinitions() == null || cluster.getClusterColumnDefinitions().size() == 0) {
			throw new ValueMissingException("columns");
		}
		script.appendList(true, ClusterColumnDefinitionGenerator.getInstance(), settings, cluster.getClusterColumnDefinitions());
		if (cluster.getSize() != null) {
			script.appendNewLine();
			script.appendWithPrefix("SIZE", cluster.getSize(), SizeClauseGenerator.getInstance(), settings);
		}
		if (cluster.getPhysicalAttributeClause() != null) {
			script.appendNewLine();
			// A new PhysicalAttributesClauseGenerator is constructed on each call, with all five
			// constructor flags set to true.
			script.append(
				cluster.getPhysicalAttributeClause(),
				new PhysicalAttributesClauseGenerator(true, true, true, true, true),
				settings
			);
		}
		if (cluster.getTablespaceName() != null) {
			script.appendNewLine();
			this.appendTablespace(script, cluster.getTablespaceName(), settings);
		}
		if (cluster.getClusterTypeClause() != null) {
			script.appendNewLine();
			script.append(cluster.getClusterTypeClause(), ClusterTypeClauseGenerator.getInstance(), settings);
		}
		if (cluster.getParallelClause() != null) {
			script.appendNewLine();
			script.append(cluster.getParallelClause(), ParallelClauseGenerator.getInstance(), settings);
		}
		// Row dependencies are written when generateAll is set or the value is ROWDEPENDENCIES;
		// any other value is left out otherwise.
		if (
			cluster.getRowDependencies() != null && (
				settings.generateAll() || cluster.getRowDependencies().getEnum() == RowDependencies.RowDependenciesEnum.ROWDEPENDENCIES
			)
		) {
			script.appendNewLine();
			script.append(cluster.getRowDependencies());
		}
		if (cluster.getCache() != null) {
			script.appendNewLine();
			script.append(cluster.getCache());
		}
		
		//Oracle 12
		if (cluster instanceof IOra12Cluster && ((IOra12Cluster)cluster).getClusterRangePartitions()!=null) {
			// Range partitions are read only after the instanceof check confirms the IOra12Cluster
			// subtype, which makes the cast valid.
			script.appendNewLine();
			script.append(((IOra12Cluster)cluster).getClusterRangePartitions(), ClusterRangePartitionsGenerator.getInstance(), settings);
		}
		// The builder is returned through appendSemicolon, so a successful call ends with the
		// statement terminator.
		return script.appendSemicolon();

	}
}
