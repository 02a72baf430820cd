/*
 * Generates the part of a bitmap join index statement that follows the index name. addScript
 * writes the ON table and its column list. When join columns exist, it then writes a FROM list of
 * the joined tables and a WHERE condition, followed by optional local partitioning and index
 * attributes. FromGenerator is created fresh for each index and remembers, across calls, which
 * owner-qualified tables it has already listed. ConditionGenerator is a shared, stateless instance
 * that turns the whole join column array into AND-joined equalities. getScript defers to the
 * inherited index generator with the domain, XML and global-partitioned flags all false.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IIndexJoinColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraBitmapJoinIndex;

import java.util.HashSet;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;
import galtavel.generator.oracle9.clauses.type.index.IndexAttributesClauseGenerator;
import galtavel.generator.oracle9.clauses.type.index.IndexColumnClauseGenerator;
import galtavel.generator.oracle9.clauses.type.index.LocalPartitionedIndexClauseGenerator;

public class OraCreateBitmapJoinIndexGenerator extends OraCreateIndexGenerator<IOraBitmapJoinIndex, IOraIndexGeneratorSettings> {
	/**
	 * This is the condition generator
	 */
	private static class ConditionGenerator extends AbstractOraGenerator implements IScriptGenerator<IIndexJoinColumn[], IOraIndexGeneratorSettings> {
		/*
		 * Single instance of this generator
		 */
		private static final ConditionGenerator instance = new ConditionGenerator();

		/**
		 * Singleton accessor
		 */
		private static ConditionGenerator getInstance() {
			return instance;
		}

		/**
		 * Each join column yields one equality, inner = outer. When an alias is present, it
		 * qualifies the column in place of the owner and table names.
		 */
		@Override
		public ScriptBuilder getScript(IIndexJoinColumn[] clauses, IOraIndexGeneratorSettings settings) throws ValueMissingException {
			ScriptBuilder script = new OraScriptBuilder();

			for (int i = 0; i < clauses.length; i++) {
				IIndexJoinColumn clause = clauses[i];

				if (clause.getInnerTAlias() != null) {
					script.appendName(clause.getInnerTAlias(), clause.getInnerColumn());
				} else {
					this.addNameClause(script, settings, clause.getInnerColumn(), clause.getInnerTableName(), clause.getInnerTableOwnerName());
				}

				script.appendKeyword("=");

				if (clause.getOuterTAlias() != null) {
					script.appendName(clause.getOuterTAlias(), clause.getOuterColumn());
				} else {
					// The outer side is named with getOuterTableNameConditionClause, whereas
					// FromGenerator lists the outer table under getOuterTableName.
					this.addNameClause(script, settings, clause.getOuterColumn(), clause.getOuterTableNameConditionClause(), clause.getOuterTableOwnerName());
				}

				// AND goes only between pairs: with three pairs the output is A = B AND C = D AND
				// E = F, because the last index, length - 1, is excluded.
				if (i < clauses.length - 1) {
					script.appendKeyword("AND");
				}
			}

			return script;
		}

	}

	/**
	 * This is the FROM clause generator; each table is listed only once
	 */
	private static class FromGenerator extends AbstractOraGenerator implements IScriptGenerator<IIndexJoinColumn, IOraIndexGeneratorSettings> {
		/**
		 * These are the owner.table keys already written by this instance. The set lives as long
		 * as the generator, so one FromGenerator must serve only one index's join columns.
		 */
		HashSet<String> tables = new HashSet<String>();

		/**
		 * Constructor
		 */
		FromGenerator() {
		}

		/**
		 * Stays true until the first table is written, so no comma precedes the first FROM entry
		 * and every later entry starts with one.
		 */
		boolean isFirst = true;

		@Override
		public ScriptBuilder getScript(IIndexJoinColumn clause, IOraIndexGeneratorSettings settings) throws ValueMissingException {
			ScriptBuilder script = new OraScriptBuilder();

			// Owner and table are joined with a dot; a null owner concatenates as the text null,
			// which still gives a consistent key.
			String key = clause.getInnerTableOwnerName() + "." + clause.getInnerTableName();

			// Example: for join columns (SALES, CUSTOMERS) then (SALES, PRODUCTS), the first call
			// writes SALES and CUSTOMERS. The second call writes only a comma and PRODUCTS,
			// because SALES is already in the set.
			if (!tables.contains(key)) {
				if (!isFirst) {
					script.appendComma();
				}
				this.addNameClause(script, settings, clause.getInnerTableName(), clause.getInnerTableOwnerName());
				if (clause.getInnerTAlias() != null) {
					script.append(clause.getInnerTAlias());
				}
				tables.add(key);
				isFirst = false;
			}

			key = clause.getOuterTableOwnerName() + "." + clause.getOuterTableName();

			if (!tables.contains(key)) {
				if (!isFirst) {
					script.appendComma();
				}
				this.addNameClause(script, settings, clause.getOuterTableName(), clause.getOuterTableOwnerName());
				if (clause.getOuterTAlias() != null) {
					script.append(clause.getOuterTAlias());
				}

				tables.add(key);
				isFirst = false;
			}

			// When both tables were listed by earlier calls, this returns an empty builder.
			return script;
		}
	}

	/** Single instance of this generator */
	private static OraCreateBitmapJoinIndexGenerator instance = new OraCreateBitmapJoinIndexGenerator();
	/**
	 * Singleton accessor
	 */
	public synchronized static OraCreateBitmapJoinIndexGenerator getInstance() {
		return instance;
	}

	/**
	 * Constructor
	 */
	private OraCreateBitmapJoinIndexGenerator() {
	}

	@Override
	protected void addScript(ScriptBuilder script, IOraBitmapJoinIndex index, IOraIndexGeneratorSettings settings,
	                         boolean isDomainIndex, boolean isXmlIndex, boolean isGlobalPartitioned) throws ValueMissingException {
		// Table name and columns are checked before this method appends anything; a missing one
		// aborts with ValueMissingException.
		if (index.getTableName() == null) {
			throw new ValueMissingException("table name");
		} else if (index.getColumns() == null) {
			throw new ValueMissingException("columns");
		}

		//ON table
		this.addNameClause(script, settings, index.getTableName(), index.getTableOwnerName());
		//Index Columns
		script.appendList(true, new IndexColumnClauseGenerator(false, isXmlIndex, index.getIndexAttributes()!=null && index.getIndexAttributes().isReverse()!=null && index.getIndexAttributes().isReverse(), true), settings, index.getColumns());

		// FROM and WHERE are written only together, and only when the model has join columns.
		if (index.getJoinColumns() != null) {
			script.appendKeyword("FROM");
			FromGenerator fromGenerator = new FromGenerator();
			for (IIndexJoinColumn ic : index.getJoinColumns()) {
				script.append(ic, fromGenerator, settings);
				// Automatic spacing is turned off once the first entry is written, so later
				// entries, which begin with a comma, attach directly. It is restored before WHERE.
				script.setAutomaticSpaceInsert(false);
			}
			script.setAutomaticSpaceInsert(true);
			script.appendKeyword("WHERE");
			// The whole array goes to ConditionGenerator in a single call, so the AND separators
			// are placed there, not in this loop.
			script.append(index.getJoinColumns(), ConditionGenerator.getInstance(), settings);
		}

		//LocalPartitionedIndex
		if (index.getLocalPartitionedIndex() != null) {
			// Local partitioning is written before the index attributes.
			script.append(index.getLocalPartitionedIndex(), LocalPartitionedIndexClauseGenerator.getInstance(), settings);
		}
		//Attributes
		if (index.getIndexAttributes() != null) {
			script.append(index.getIndexAttributes(), IndexAttributesClauseGenerator.getInstance(), settings);
		}
	}



	@Override
	public ScriptBuilder getScript(IOraBitmapJoinIndex objectModel, IOraIndexGeneratorSettings settings) throws ValueMissingException {
		return super.getScript(objectModel, settings, false, false, false);
	}
}
