/*
 * Abstract base for CREATE INDEX generators. getScript writes CREATE, the optional index type,
 * INDEX, the name and ON. It then hands everything after ON to the subclass's addScript, and
 * finally appends the usable state for newer index models. The three flags supplied by subclasses
 * decide which parts appear; isXmlIndex is only passed on to addScript.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.api.KeyWord;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IndexType;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.index.Usable;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.IOra11Index;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.IOra12Index;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public abstract class OraCreateIndexGenerator <T extends IOraIndex, G extends IIndexGeneratorSettings> extends AbstractOraGenerator implements IScriptGenerator<T, G> {

	protected ScriptBuilder getScript(T index,
			G settings, boolean isDomainIndex, boolean isXmlIndex, boolean isGlobalPartitioned) throws ValueMissingException {

		ScriptBuilder builder = new OraScriptBuilder();
		builder.appendUniqueKeyword(new KeyWord("CREATE", "CREATE"));
		// The index type is written only when it is present and the index is not a domain index.
		// It is also dropped for a globally partitioned BITMAP index: with isGlobalPartitioned
		// true and type BITMAP, the statement starts as CREATE INDEX.
		if (index.getType() != null && !isDomainIndex && !(isGlobalPartitioned && index.getType().getEnum() == IndexType.IndexTypeEnum.BITMAP))
			builder.append(index.getType());
		builder.appendUniqueKeyword(new KeyWord("INDEX", "INDEX"));
		addNameClause(index, builder, settings);
		builder.appendUniqueKeyword(new KeyWord("ON", "ON"));
		addScript(builder, index, settings, isDomainIndex, isXmlIndex, isGlobalPartitioned);
		addUsable(index, builder);
		return builder.appendSemicolon();
	}

	/**
	 * An IOra12Index writes any usable value it has, while an IOra11Index writes it only when it
	 * is UNUSABLE, so USABLE produces no keyword there. The IOra12Index test runs first, so a
	 * model matching both follows the version 12 rule.
	 */
	private void addUsable(T index, ScriptBuilder builder) {
		if(index instanceof IOra12Index){
			if (((IOra12Index)index).getUsable() != null) {
				builder.append(((IOra12Index)index).getUsable());
			}
		}
		else if(index instanceof IOra11Index){
			if (((IOra11Index)index).getUsable() != null &&
					((IOra11Index)index).getUsable().getEnum()==Usable.UsableEnum.UNUSABLE) {
				builder.append(((IOra11Index)index).getUsable());
			}
		}
	}

	/**
	 * Subclasses write everything that follows ON. This runs before the usable keyword and the
	 * closing semicolon are added.
	 */
	protected abstract void addScript(ScriptBuilder builder, T index, G settings,
			boolean isDomainIndex, boolean isXmlIndex,
			boolean isGlobalPartitioned) throws ValueMissingException;
}
