/*
 * Generates CREATE statements for three kinds of Java object: class, source and resource. All
 * share a common prefix of OR REPLACE, the AND action and NOFORCE, followed by the kind-specific
 * keyword and naming, AUTHID, and finally AS with the source text. The method returns as soon as
 * source text is written. Without source text it either throws or returns an empty builder,
 * depending on the model.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.java.IOraJava;
import com.dell.galtavel.dbmodel.oracle.api.oracle.java.IOraJavaClass;
import com.dell.galtavel.dbmodel.oracle.api.oracle.java.IOraJavaResource;
import com.dell.galtavel.dbmodel.oracle.api.oracle.java.IOraJavaSource;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.java.IOra9JavaSource;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IJavaGeneratorSettings;

/**
 * This generator generate scripts for java
 * 
 */
public class OraCreateJavaGenerator extends AbstractOraGenerator implements
IScriptGenerator<IOraJava, IJavaGeneratorSettings>{
	private static OraCreateJavaGenerator instance = new OraCreateJavaGenerator();
	public synchronized static OraCreateJavaGenerator getInstance(){
		return instance;
	}
	
	private OraCreateJavaGenerator(){}
	
	@Override
	public ScriptBuilder getScript(IOraJava java,
			IJavaGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder("CREATE");
		if(settings.generateOrReplace()){
			builder.appendKeyword("OR REPLACE");
		}
		// The after-creation action is written with an AND prefix, ahead of the object kind
		// keyword.
		if(java.getAfterCreationAction() != null)
			builder.appendWithPrefix("AND", java.getAfterCreationAction());
		if(java.noForce() != null)
			builder.appendBooleanTrue("NOFORCE", java.noForce());
		// A Java class gets no name clause; with generateAll only its owning schema is written
		// after SCHEMA. Sources and resources get a NAMED name clause, and a model of none of
		// these kinds gets no kind keyword at all.
		if(java instanceof IOraJavaClass){
			builder.appendKeyword("JAVA CLASS");
			if(settings.generateAll())
				builder.appendNameWithPrefix("SCHEMA", java.getContainer().getName());
		}
		else if(java instanceof IOraJavaSource){
			builder.appendKeyword("JAVA SOURCE NAMED");
			addNameClause(java, builder, settings);
		}
		else if(java instanceof IOraJavaResource){
			builder.appendKeyword("JAVA RESOURCE NAMED");
			addNameClause(java, builder, settings);
		}
		if(java.getInvokersRights() != null){
			builder.appendWithPrefix("AUTHID", java.getInvokersRights());
		}
		// Any resolver value ends generation with ValueMissingException before the AS clause is
		// reached.
		if(java.getResolver() != null)
			throw new ValueMissingException("UNIMPLEMENTED");
		// Source text completes the statement right after AS; the checks below run only when there
		// is none.
		if(java.getSourceText() != null){
			builder.appendKeyword("AS");
			builder.append(java.getSourceText());
			return builder.appendSemicolon();
		}
		// Without source text, a non-null using value also stops generation. A version 9 Java
		// source has no fallback, so its source text is reported missing.
		if(java.getUsing() != null)
			throw new ValueMissingException("UNIMPLEMENTED");
		if(java instanceof IOra9JavaSource){
			throw new ValueMissingException("source text");
		}
		// Other objects without source text get a new, empty builder, so the CREATE text built
		// above is not returned.
		return new OraScriptBuilder();
	}

}
