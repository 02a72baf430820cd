/*
 * Gives Oracle script generators a data-type helper and methods that write optional clauses into a
 * ScriptBuilder the caller owns: a tablespace name, an AUTHID invoker-rights clause, and object
 * and column comments. Each method checks its settings or input first and appends nothing when the
 * setting is off or the value is absent, so callers can invoke them without checks of their own.
 */
package galtavel.generator.oracle;

import com.dell.toad.common.util.string.Str;
import com.dell.galtavel.dbmodel.oracle.api.oracle.ICommentable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IQueryable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.InvokerRights;
import com.dell.galtavel.model.AbstractDataTypeHelper;
import com.dell.galtavel.oracle.core.OraDataTypeHelper;

import java.util.Collection;

import galtavel.generator.create.AbstractGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.settings.ITablespaceAttrGeneratorSettings;
import galtavel.generator.oracle9.CommentsGenerator;
import galtavel.generator.settings.ICommentsGeneratorSettings;
import galtavel.generator.settings.IGeneratorSettings;

public class AbstractOraGenerator extends AbstractGenerator {

    protected AbstractDataTypeHelper getTypeHelper () {
        return OraDataTypeHelper.getInstance();
    }

    /**
     * Appends the tablespace attribute with the default "TABLESPACE" prefix.
     */
    protected void appendTablespace(ScriptBuilder builder, String tablespace, ITablespaceAttrGeneratorSettings settings)
    {
        // Passes an empty suffix, so the builder receives only the TABLESPACE prefix and the name.
        appendTablespace(builder, tablespace, settings, "TABLESPACE", "");
    }

    /**
     * This method is used to append the tablespace attribute to the script of a database object
     * @param builder
     * @param tablespace
     * @param settings
     * @param prefix
     * @param suffix
     */
    protected void appendTablespace(ScriptBuilder builder, String tablespace, ITablespaceAttrGeneratorSettings settings,
            String prefix, String suffix)
    {
        // Str.isEmpty is tested first, so settings is only read when a tablespace name is present;
        // a null or empty name, or generateTablespace() returning false, leaves the builder
        // unchanged.
        if(Str.isEmpty(tablespace) || !settings.generateTablespace())
            return;

        builder.appendNameWithPrefixAndSuffix(prefix, tablespace, suffix);
    }

    protected void addInvokersRight(ScriptBuilder builder, InvokerRights invokerRightsClause, IGeneratorSettings settings) {

        if (invokerRightsClause != null) {

            // A CURRENT_USER clause is always written, and because of the short-circuit, settings
            // is not consulted for it; any other value is written only when generateAll() is on,
            // and a null clause writes nothing.
            if(invokerRightsClause.getEnum() == InvokerRights.InvokerRightsEnum.CURRENT_USER || settings.generateAll()){

                if(invokerRightsClause.getEnum() == InvokerRights.InvokerRightsEnum.CURRENT_USER) {
                    builder.append("AUTHID CURRENT_USER", invokerRightsClause);

                } else {
                    // Values other than CURRENT_USER rely on the builder to render the clause
                    // itself after the AUTHID prefix.
                    builder.appendWithPrefix("AUTHID", invokerRightsClause);
                }
            }
        }
    }

    /**
     * Adds table comment and columns comments to the script
     * @param object table
     * @param settings
     * @param builder
     * @throws ValueMissingException
     */
    protected void addComments(ICommentable object, ICommentsGeneratorSettings settings, ScriptBuilder builder)
            throws ValueMissingException {

        if (settings.generateComments()) {

            // Each comment is preceded by a semicolon that ends the previous statement and by a
            // blank line, then rendered by CommentsGenerator with the same settings; the last
            // comment gets no terminating semicolon here. For example, a table with a comment and
            // two commented columns gets three such blocks.
            if(object.getComment() != null) {
                builder
                    .appendSemicolon()
                    .appendNewLine()
                    .appendNewLine()
                    .append(object.getComment(), CommentsGenerator.getInstance(), settings);
            }

            if (object instanceof IQueryable)
            {
                Collection<IOraColumn> columns  = ((IQueryable)object).getColumns();
                // Only IQueryable objects contribute column comments, in the collection's
                // iteration order; columns without a comment are skipped, and a null collection
                // would throw.
                for(IOraColumn col : columns) {
                    if (col.getComment() != null) {
                        builder
                            .appendSemicolon()
                            .appendNewLine()
                            .appendNewLine()
                            .append(col.getComment(), CommentsGenerator.getInstance(), settings);
                    }
                }
            }
        }
    }

}
