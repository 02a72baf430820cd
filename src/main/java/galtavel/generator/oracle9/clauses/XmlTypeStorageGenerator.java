/*
 * Builds the STORE AS part of XMLType storage: the storage type, then LOB details that depend on
 * that type. For CLOB, an optional segment name is followed by bracketed LOB parameters. For
 * BINARY_XML, only the parameters are written, in brackets, and only when present. Any other type
 * writes just the type. getType() is dereferenced without a null test, so the type must be set.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.IXmlTypeStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.XmlTypeStorageType;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobGeneratorSettings;

public class XmlTypeStorageGenerator implements IScriptGenerator<IXmlTypeStorage, ILobGeneratorSettings> {

    private static XmlTypeStorageGenerator instance = new XmlTypeStorageGenerator();

    public synchronized static XmlTypeStorageGenerator getInstance() {
        return instance;
    }

    private XmlTypeStorageGenerator() {

    }


    @Override
    public ScriptBuilder getScript(IXmlTypeStorage clause, ILobGeneratorSettings settings) throws ValueMissingException {

        ScriptBuilder builder = new OraScriptBuilder("STORE AS");
        builder.append(clause.getType());

        // Both CLOB branches end with the same bracketed parameters, and the split only decides
        // whether the segment name comes before them. For example, with a null segment and
        // parameters set, the output is the type followed by the bracketed parameters.
        if (clause.getType().getEnum() == XmlTypeStorageType.XmlTypeStorageTypeEnum.CLOB) {
            if (clause.getLobSegName() != null) {
                builder.append(clause.getLobSegName(), LobGenerator.getInstance(), settings);

                if (clause.getLobParameters() != null) {
                    builder.appendInBrackets(clause.getLobParameters(),
                            LobParametersGenerator.getInstance(), settings);
                }
            } else if (clause.getLobParameters() != null) {
                builder.appendInBrackets(clause.getLobParameters(),
                        LobParametersGenerator.getInstance(), settings);
            }
        }
        if (clause.getType().getEnum() == XmlTypeStorageType.XmlTypeStorageTypeEnum.BINARY_XML
                && clause.getLobParameters() != null) { //only if the lobparams present
            // The parameters are first rendered into a separate builder, and then that whole
            // builder is bracketed, instead of calling appendInBrackets with the generator as the
            // CLOB path does.
            OraScriptBuilder b = new OraScriptBuilder();
            b.append(clause.getLobParameters(), LobParametersGenerator.getInstance(), settings);
            builder.appendInBrackets(b);
        }
        return builder;
    }
}
