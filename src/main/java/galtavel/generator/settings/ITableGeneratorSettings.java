/*
 * Table settings, adding only the choice of writing comments.
 */
package galtavel.generator.settings;

public interface ITableGeneratorSettings extends ICommentsGeneratorSettings
{
}
