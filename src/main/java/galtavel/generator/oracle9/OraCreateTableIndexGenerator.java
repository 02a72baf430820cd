/*
 * Table-index script for OraCreateIndexGenerator. getScript reads three flags off the index
 * properties and passes them to the superclass's getScript: domain index, XML index and global
 * partitioning. addScript takes the same flags and writes the part after the index name. That part
 * is the table name, then the column list through a per-call IndexColumnClauseGenerator, then the
 * index properties. A missing table name or an empty column list throws ValueMissingException.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IGlobalPartitionedIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraTableIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IIndexProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IndexType;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11IndexProperties;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;
import galtavel.generator.oracle9.clauses.type.index.IndexColumnClauseGenerator;
import galtavel.generator.oracle9.clauses.type.index.IndexPropertiesGenerator;

/**
 * This is a generator for the table index script
 */
public class OraCreateTableIndexGenerator extends OraCreateIndexGenerator<IOraTableIndex, IOraIndexGeneratorSettings> {
	/** Single instance of this generator */
	private static OraCreateTableIndexGenerator instance = new OraCreateTableIndexGenerator();
	/**
	 * Singleton accessor
	 */
	public synchronized static OraCreateTableIndexGenerator getInstance() {
		return instance;
	}

	/**
	 * Constructor
	 */
	private OraCreateTableIndexGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IOraTableIndex objectModel, IOraIndexGeneratorSettings settings) throws ValueMissingException {
		IIndexProperties properties = objectModel.getIndexProperties();
		// Null properties make all three flags false.
		boolean isDomainIndex = properties != null && properties.getDomainIndexClause() != null;
		// instanceof is false for null, so no separate null check is needed here.
		boolean isXmlIndex = properties instanceof IOra11IndexProperties
				&& ((IOra11IndexProperties) properties).getXmlIndexClause() != null;
		// Only a global partitioned clause sets the flag, and a local one leaves it false.
		boolean isGlobalPartitioned = properties != null
				&& properties.getPartitionedIndexClause() instanceof IGlobalPartitionedIndexClause;
		return super.getScript(objectModel, settings, isDomainIndex, isXmlIndex, isGlobalPartitioned);
	}

	@Override
	protected void addScript(ScriptBuilder script, IOraTableIndex index, IOraIndexGeneratorSettings settings,
			boolean isDomainIndex, boolean isXmlIndex, boolean isGlobalPartitioned) throws ValueMissingException {
		// The table name is checked before the columns, and an empty column array counts as
		// missing.
		if (index.getTableName() == null) {
			throw new ValueMissingException("table name");
		} else if (index.getColumns() == null || index.getColumns().length == 0) {
			throw new ValueMissingException("columns");
		}

		//ON table
		this.addNameClause(script, settings, index.getTableName(), index.getTableOwnerName());
		//Index Columns
		IIndexProperties properties = index.getIndexProperties();
		// Reverse only when isReverse returns Boolean.TRUE, so null counts as false.
		boolean isReverse = properties != null && properties.getIndexAttributes() != null
				&& Boolean.TRUE.equals(properties.getIndexAttributes().isReverse());
		boolean isBitmapped = index.getType() != null && index.getType().getEnum() == IndexType.IndexTypeEnum.BITMAP;
		// A new column generator is made on each call, carrying the four flags that change how
		// each column is written.
		script.appendList(true, new IndexColumnClauseGenerator(isDomainIndex, isXmlIndex, isReverse, isBitmapped), settings,
				index.getColumns());

		//Index properties: partitioning and attributes, or INDEXTYPE IS
		if (properties != null) {
			// The index properties are written after the column list.
			script.append(properties, IndexPropertiesGenerator.getInstance(), settings);
		}
	}
}
