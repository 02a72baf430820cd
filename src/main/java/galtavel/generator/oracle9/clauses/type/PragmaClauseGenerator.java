package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IPragmaClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITypeGeneratorSettings;

/**
 * PATTERN:
 * 
 * <code>
{ pragma_clause [ , pragma_clause ]... }

/- pragma_clause --------------------------------------------\
|            PRAGMA RESTRICT_REFERENCES ( {method | DEFAULT} \|
  /-------\                               
\ , RNDS /                              
        \ , WNDS /  
          \ , RNPS /                    
           \ , WNPS /                   
            \ , TRUST /                 
             -------------------------/

</code>
 * 
 * Generate a script from pragma clause
 */
public class PragmaClauseGenerator implements IScriptGenerator<IPragmaClause, ITypeGeneratorSettings> {

	private static PragmaClauseGenerator instance = new PragmaClauseGenerator();

	public static synchronized PragmaClauseGenerator getInstance() {
		return instance;
	}

	private PragmaClauseGenerator() {

	}

	@Override
	public ScriptBuilder getScript(IPragmaClause clause, ITypeGeneratorSettings settings) throws ValueMissingException {
		// The outer builder starts with the fixed keywords, and the inner builder b holds only
		// what goes inside the parentheses.
		ScriptBuilder builder = new OraScriptBuilder("PRAGMA RESTRICT_REFERENCES");
		ScriptBuilder b = new OraScriptBuilder();

		// A named method is appended as a name. Without one, a builder holding DEFAULT is passed
		// to append together with the null method name, following the {method | DEFAULT} choice in
		// the pattern above.
		if (clause.getMethodName() != null)
			b.appendName(clause.getMethodName());
		else
			b.append(new OraScriptBuilder("DEFAULT"), clause.getMethodName());

		// Each flag is added only when its boolean is true, in the fixed order RNDS, WNDS, RNPS,
		// WNPS, TRUST, and each text carries its own leading comma. For example, with only WNPS
		// and RNDS set, RNDS still comes first after the method.
		b.appendBooleanTrueWithoutSpace(", RNDS", clause.isRNDS());
		b.appendBooleanTrueWithoutSpace(", WNDS", clause.isWNDS());
		b.appendBooleanTrueWithoutSpace(", RNPS", clause.isRNPS());
		b.appendBooleanTrueWithoutSpace(", WNPS", clause.isWNPS());
		b.appendBooleanTrueWithoutSpace(", TRUST", clause.isTRUST());

		builder.appendInBrackets(b);
		return builder;
	}

}
