/*
 * Dispatches a view clause to the generator for its concrete kind, object view or XMLType view,
 * and appends that generator's output to a new empty builder. Any other implementation raises
 * ValueMissingException, and so does null, because neither instanceof test matches null.
 */
package galtavel.generator.oracle9.clauses.view;

import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IObjectViewClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IViewClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IXmlTypeViewClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraViewGeneratorSettings;

/**
 * Generator of view_clause
 */
public class ViewClauseGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IViewClause, IOraViewGeneratorSettings> {

	private static ViewClauseGenerator instance = new ViewClauseGenerator();

	public static synchronized ViewClauseGenerator getInstance() {
		return instance;
	}

	private ViewClauseGenerator() {
		/* singleton pattern */
	}

	@Override
	public ScriptBuilder getScript(IViewClause viewClause,
			IOraViewGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder scriptBuilder = new OraScriptBuilder();

		// The object-view type is tested first, so a clause that implements both interfaces is
		// written as an object view.
		if (viewClause instanceof IObjectViewClause) {
			scriptBuilder.append((IObjectViewClause) viewClause,
					ObjectViewClauseGenerator.getInstance(), settings);
		} else if (viewClause instanceof IXmlTypeViewClause) {
			scriptBuilder.append((IXmlTypeViewClause) viewClause,
					XmlTypeViewClauseGenerator.getInstance(), settings);
		} else {
			throw new ValueMissingException("view clause");
		}

		return scriptBuilder;
	}

}
