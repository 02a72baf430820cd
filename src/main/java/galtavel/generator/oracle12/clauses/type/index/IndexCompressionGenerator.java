/*
 * Renders an index compression clause by handing the clause's compression value to the shared
 * CompressGenerator, so this generator adds no keywords of its own. It keeps no state: getInstance
 * returns the eagerly created instance, and each getScript call fills a new OraScriptBuilder.
 */
package galtavel.generator.oracle12.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IIndexCompression;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.CompressGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class IndexCompressionGenerator extends AbstractOraGenerator implements IScriptGenerator<IIndexCompression, IGeneratorSettings>
{
	private static IndexCompressionGenerator instance = new IndexCompressionGenerator();

	public synchronized static IndexCompressionGenerator getInstance()
	{
		return instance;
	}
	
	private IndexCompressionGenerator()
	{
	}

	public ScriptBuilder getScript(IIndexCompression clause,
			IGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder();
		
		// No null check is made here before delegating.
		builder.append(clause.getCompression(), CompressGenerator.getInstance(), settings);
		
		return builder;
	}
}
