/*
 * Renders one LOB storage item of a partition by dispatching on its runtime type. A LOB storage
 * clause goes to LobStorageClauseGenerator and varray column properties go to
 * VarrayColPropertiesGenerator, each appended into a fresh builder with the same settings. Any
 * other implementation of ILobStorage yields an empty builder rather than an error.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IVarrayColProperties;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobGeneratorSettings;

public class LobPartitionAttributeGenerator implements IScriptGenerator<ILobStorage, ILobGeneratorSettings>
{
    /**
     * Created eagerly when the class loads; the class has no other fields, so this one shared
     * object serves every caller.
     */
    private static LobPartitionAttributeGenerator instance = new LobPartitionAttributeGenerator();

    public static synchronized LobPartitionAttributeGenerator getInstance()
    {
        return instance;
    }

    private LobPartitionAttributeGenerator()
    {
    }

    public ScriptBuilder getScript(ILobStorage clause, ILobGeneratorSettings settings) throws ValueMissingException
    {
        OraScriptBuilder builder = new OraScriptBuilder();
        // The ILobStorageClause test runs first, so an object implementing both interfaces is
        // rendered only as a LOB storage clause.
        if (clause instanceof ILobStorageClause)
        {
            builder.append((ILobStorageClause) clause, LobStorageClauseGenerator.getInstance(), settings);
        }
        else if (clause instanceof IVarrayColProperties)
        {
            builder.append((IVarrayColProperties) clause, VarrayColPropertiesGenerator.getInstance(), settings);
        }
        return builder;
    }
}
