/*
 * Renders a supplemental logging property in one of two model forms. An
 * IOra9SupplementalLoggingPropsClause is written directly as SUPPLEMENTAL LOG GROUP, the group
 * name, the column list and an ALWAYS controlled by a flag. An
 * IOra10SupplementalLoggingPropsClause holds a nested clause, which is passed to the matching
 * generator from the oracle10 package. A clause of neither form yields an empty builder.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IOraSupplementalLoggingPropsClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10SupplementalClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10SupplementalIdKeyClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10SupplementalLogGrpClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10SupplementalLoggingPropsClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.table.IOra9SupplementalLoggingPropsClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle10.clauses.Ora10SupplementalIdKeyClausePropsGenerator;
import galtavel.generator.oracle10.clauses.Ora10SupplementalLogGrpClauseGenerator;
import galtavel.generator.settings.IGeneratorSettings;

public class OraSupplementalLoggingPropsGenerator implements IScriptGenerator<IOraSupplementalLoggingPropsClause, IGeneratorSettings> {
	private static OraSupplementalLoggingPropsGenerator instance = new OraSupplementalLoggingPropsGenerator();
	
	public static synchronized OraSupplementalLoggingPropsGenerator getInstance() {
		return instance;
	}
	
	private OraSupplementalLoggingPropsGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IOraSupplementalLoggingPropsClause clause, IGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();
		
		if(clause instanceof IOra9SupplementalLoggingPropsClause){
			builder.appendKeyword("SUPPLEMENTAL LOG GROUP");
			// The group name is the one required part of the first form. If it is missing,
			// ValueMissingException is raised after the keywords are already in the builder, and
			// that builder is then discarded.
			if(clause.getLogGroup() == null)
				throw new ValueMissingException("log_group");
			builder.appendName(clause.getLogGroup());
			builder.appendList(true, ((IOra9SupplementalLoggingPropsClause)clause).getColumns());
			// ALWAYS is handed to appendBooleanTrue with the isAlways flag, so its presence
			// follows that flag rather than being fixed.
			builder.appendBooleanTrue("ALWAYS", ((IOra9SupplementalLoggingPropsClause)clause).isAlways());
		} else if(clause instanceof IOra10SupplementalLoggingPropsClause){
			// Only the id-key and log-group subtypes are handled. A null or other nested clause
			// matches neither test and leaves the builder empty.
			IOra10SupplementalClause supplementalClause = ((IOra10SupplementalLoggingPropsClause)clause).getSupplementalClause();
			if(supplementalClause instanceof IOra10SupplementalIdKeyClause){
				builder.append((IOra10SupplementalIdKeyClause)supplementalClause, Ora10SupplementalIdKeyClausePropsGenerator.getInstance(), settings);
			} else if(supplementalClause instanceof IOra10SupplementalLogGrpClause){
				builder.append((IOra10SupplementalLogGrpClause)supplementalClause, Ora10SupplementalLogGrpClauseGenerator.getInstance(), settings);
			}
		}
		
		return builder;
	}

}
