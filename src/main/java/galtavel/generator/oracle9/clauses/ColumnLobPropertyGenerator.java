/*
 * Writes the LOB-related storage of one column: either a LOB storage clause or varray column
 * properties, chosen by the runtime type of the storage model, followed by a list of per-partition
 * LOB storage entries. Each part is rendered by its own singleton generator with the same LOB
 * settings.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IColumnLobProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IVarrayColProperties;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobGeneratorSettings;

public class ColumnLobPropertyGenerator implements
		IScriptGenerator<IColumnLobProperty, ILobGeneratorSettings> {

	/**
	 * Singleton instance.
	 */
	private static ColumnLobPropertyGenerator instance = new ColumnLobPropertyGenerator();

	/**
	 * Returns the singleton instance.
	 * 
	 * @return the singleton instance
	 */
	public synchronized static ColumnLobPropertyGenerator getInstance() {
		return instance;
	}

	/**
	 * hidden constructor.
	 */
	private ColumnLobPropertyGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IColumnLobProperty property,
			ILobGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder bb = new OraScriptBuilder();
		

		ILobStorage lobStorage = property.getLobStorage();

		// A storage object of neither type, including null, adds nothing, and the partition list
		// is still considered.
		if (lobStorage instanceof ILobStorageClause)
			bb.append((ILobStorageClause) lobStorage,
					LobStorageClauseGenerator.getInstance(), settings);
		else if (lobStorage instanceof IVarrayColProperties) {
			//Generate varray column properties.
				 bb.append((IVarrayColProperties) lobStorage,
						 VarrayColPropertiesGenerator.getInstance(), settings);
		}
		
		// The partition list is skipped when null or empty, so a column with plain storage and no
		// partitions yields only the storage text, or an empty builder if that is missing too.
		if (property.getLobPartitionStorage() != null && !(property.getLobPartitionStorage().isEmpty())) {
			bb.appendList(true, LobPartitionStorageGenerator.getInstance(), settings, property.getLobPartitionStorage());
		}

		return bb;
	}

}
