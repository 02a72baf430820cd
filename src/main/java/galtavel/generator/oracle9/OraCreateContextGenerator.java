/*
 * Writes a CREATE CONTEXT statement, with OR REPLACE when the replaceable-object setting asks for
 * it. The statement names the context and the package it uses, and ends with a semicolon. The
 * package name is required. The context type is written only when it is set and differs from
 * ACCESSED_LOCALLY.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraContext;
import com.dell.galtavel.dbmodel.oracle.api.oracle.context.clauses.ContextType;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IReplaceableObjectGeneratorSetting;

/**
 * This is the generator for create context script
 */
public class OraCreateContextGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraContext, IReplaceableObjectGeneratorSetting> {
	/** Single instance of this generator */
	private static OraCreateContextGenerator instance = new OraCreateContextGenerator();
	/**
	 * Singleton accessor
	 */
	public synchronized static OraCreateContextGenerator getInstance() {
		return instance;
	}
	/**
	 * Constructor
	 */
	private OraCreateContextGenerator() {

	}
	@Override
	public ScriptBuilder getScript(IOraContext context, IReplaceableObjectGeneratorSetting settings) throws ValueMissingException {
		// The check comes before the builder is created, so a missing package name produces no
		// script at all.
		if (context.getPackageName() == null ) {
			throw new ValueMissingException("package name");
		}
		OraScriptBuilder script = new OraScriptBuilder("CREATE");
		if (settings.generateOrReplace()) {
			script.appendKeyword("OR REPLACE");
		}
		script.appendKeyword("CONTEXT");
		// The context name is written on its own, with no owner, while the package name below is
		// owner-qualified through addNameClause.
		script.appendName(context.getName());
		script.appendKeyword("USING");
		this.addNameClause(script, settings, context.getPackageName(), context.getPackageOwnerName());
		// ACCESSED_LOCALLY is skipped, so a null type and an ACCESSED_LOCALLY type produce the
		// same statement.
		if (context.getContextType() != null && context.getContextType().getEnum() != ContextType.ContextTypeEnum.ACCESSED_LOCALLY) {
			script.append(context.getContextType());
		}
		
		return script.appendSemicolon();
	}

}
