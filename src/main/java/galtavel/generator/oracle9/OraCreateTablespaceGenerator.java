/*
 * Writes CREATE [TEMPORARY] [UNDO] TABLESPACE with the tablespace's name, then the file list. The
 * default, extent management and segment management clauses follow in that fixed order, each
 * through its own shared generator, and a semicolon ends the script.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraTablespace;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTablespaceGeneratorSettings;
import galtavel.generator.oracle9.clauses.DatafileTempfileSpecGenerator;
import galtavel.generator.oracle9.clauses.DefaultClauseGenerator;
import galtavel.generator.oracle9.clauses.ExtentManagementClauseGenerator;
import galtavel.generator.oracle9.clauses.SegmentManagementClauseGenerator;

/**
 * This is the generator for create tablespace script
 */
public class OraCreateTablespaceGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraTablespace, IOraTablespaceGeneratorSettings>
{
	private static OraCreateTablespaceGenerator instance = new OraCreateTablespaceGenerator();

	public synchronized static OraCreateTablespaceGenerator getInstance()
	{
		return instance;
	}

	private OraCreateTablespaceGenerator()
	{
	}

	@Override
	public ScriptBuilder getScript(IOraTablespace tablespace, IOraTablespaceGeneratorSettings settings) throws ValueMissingException
	{
		// isTemporary may return null, which counts as not temporary. For example, null picks
		// DATAFILE below.
		boolean temporary = Boolean.TRUE.equals(tablespace.isTemporary());

		ScriptBuilder builder = new OraScriptBuilder("CREATE");
		builder.appendBooleanTrue("TEMPORARY", tablespace.isTemporary());
		builder.appendBooleanTrue("UNDO", tablespace.isUndo());
		builder.appendKeyword("TABLESPACE");
		// The name is written alone, never with an owner, whatever generateParentName says.
		builder.appendName(tablespace.getName());
		// A null or empty file array writes no file keyword and no list.
		if (tablespace.getDatafiles() != null && tablespace.getDatafiles().length > 0)
		{
			// Temporary tablespaces list TEMPFILE entries and all others list DATAFILE entries.
			builder.appendKeyword(temporary ? "TEMPFILE" : "DATAFILE");
			builder.appendList(false, DatafileTempfileSpecGenerator.getInstance(), settings, tablespace.getDatafiles());
		}
		builder.append(tablespace.getDefaultClause(), DefaultClauseGenerator.getInstance(), settings);
		builder.append(tablespace.getExtentManagementClause(), ExtentManagementClauseGenerator.getInstance(), settings);
		builder.append(tablespace.getSegmentManagement(), SegmentManagementClauseGenerator.getInstance(), settings);
		return builder.appendSemicolon();
	}
}
