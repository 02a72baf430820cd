package galtavel.generator.create;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;

/**
 * A script generator that can write its script after a prefix keyword.
 */
public interface IScriptGeneratorWithPrefix<T, S> extends IScriptGenerator<T, S>
{
	ScriptBuilder getScript(String prefix, T value, S settings) throws ValueMissingException;
}
