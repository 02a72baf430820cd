package galtavel.generator.create;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;

/**
 * Writes the script of one kind of model object (or clause) under the given settings.
 */
public interface IScriptGenerator<T, S>
{
	ScriptBuilder getScript(T value, S settings) throws ValueMissingException;
}
