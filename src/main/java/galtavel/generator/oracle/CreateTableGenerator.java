/*
 * Declares no members; subclasses inherit AbstractOraGenerator's helpers unchanged.
 */
package galtavel.generator.oracle;

public abstract class CreateTableGenerator extends AbstractOraGenerator {

}
