/*
 * Maps a model object to the generator helper that scripts it by testing the object against a
 * fixed sequence of model interfaces and wrapping it in the matching helper. Each call constructs
 * a new helper, so the provider keeps no state and the caller owns the result. Sequence and XML
 * type table helpers come from galtavel.generator.oracle.helper, and every other helper comes from
 * galtavel.generator.oracle9.helper. getDbSystem reports ORACLE as the system this provider
 * serves.
 */
package galtavel.generator.oracle;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraCluster;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraContext;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraDimension;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraDirectory;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraIndextype;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraLibrary;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraTablespace;
import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.IOraDatabaseLink;
import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle.java.IOraJava;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.IOraMaterializedView;
import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.IOraMaterializedViewLog;
import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.IOraOperator;
import com.dell.galtavel.dbmodel.oracle.api.oracle.pckage.IOraPackage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.pckage.IOraPackageBody;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraFunction;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraProcedure;
import com.dell.galtavel.dbmodel.oracle.api.oracle.synonym.IOraSynonym;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraObjectTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraRelationalTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraXmlTypeTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.IOraTrigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraNestedTableType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraObjectType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraSequence;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraTypeBody;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraVarrayType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.IOraView;
import com.dell.galtavel.model.DatabaseSystem;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.create.IGeneratorProvider;
import galtavel.generator.oracle.helper.OraSequenceGeneratorHelper;
import galtavel.generator.oracle.helper.OraXmlTypeTableGeneratorHelper;
import galtavel.generator.oracle9.helper.OraClusterGeneratorHelper;
import galtavel.generator.oracle9.helper.OraContextGeneratorHelper;
import galtavel.generator.oracle9.helper.OraDatabaseLinkGeneratorHelper;
import galtavel.generator.oracle9.helper.OraDimensionGeneratorHelper;
import galtavel.generator.oracle9.helper.OraDirectoryGeneratorHelper;
import galtavel.generator.oracle9.helper.OraFunctionGeneratorHelper;
import galtavel.generator.oracle9.helper.OraIndexGeneratorHelper;
import galtavel.generator.oracle9.helper.OraIndextypeGeneratorHelper;
import galtavel.generator.oracle9.helper.OraJavaGeneratorHelper;
import galtavel.generator.oracle9.helper.OraLibraryGeneratorHelper;
import galtavel.generator.oracle9.helper.OraMaterializedViewGeneratorHelper;
import galtavel.generator.oracle9.helper.OraMaterializedViewLogGeneratorHelper;
import galtavel.generator.oracle9.helper.OraNestedTableTypeGeneratorHelper;
import galtavel.generator.oracle9.helper.OraObjectTableGeneratorHelper;
import galtavel.generator.oracle9.helper.OraObjectTypeGeneratorHelper;
import galtavel.generator.oracle9.helper.OraOperatorGeneratorHelper;
import galtavel.generator.oracle9.helper.OraPackageBodyGeneratorHelper;
import galtavel.generator.oracle9.helper.OraPackageGeneratorHelper;
import galtavel.generator.oracle9.helper.OraProcedureGeneratorHelper;
import galtavel.generator.oracle9.helper.OraRelationalTableGeneratorHelper;
import galtavel.generator.oracle9.helper.OraSynonymGeneratorHelper;
import galtavel.generator.oracle9.helper.OraTablespaceGeneratorHelper;
import galtavel.generator.oracle9.helper.OraTriggerGeneratorHelper;
import galtavel.generator.oracle9.helper.OraTypeBodyGeneratorHelper;
import galtavel.generator.oracle9.helper.OraVarrayTypeGeneratorHelper;
import galtavel.generator.oracle9.helper.OraViewGeneratorHelper;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * Supporting a new object kind means adding its interface test to the chain below; without one,
 * such objects fall through to the null result.
 */
public class OraGeneratorProvider implements IGeneratorProvider<IOraObject> {
    /**
     * The helpers are returned under the IGeneratorHelper<IGeneratorSettings> signature, and
     * raw-type warnings arising here are silenced for this method only.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public IGeneratorHelper<IGeneratorSettings> getGeneratorHelper(IOraObject object) {

        // Tests run top to bottom and the first match wins, so an object implementing several of
        // these interfaces gets the helper of the earliest one. For example, an object that is
        // both a relational and an object table is scripted as relational, so reordering branches
        // can change the output.
        if (object instanceof IOraRelationalTable) {
            return new OraRelationalTableGeneratorHelper((IOraRelationalTable)object);
        }
        else if (object instanceof IOraObjectTable) {
            return new OraObjectTableGeneratorHelper((IOraObjectTable)object);
        }
        else if (object instanceof IOraXmlTypeTable) {
            return new OraXmlTypeTableGeneratorHelper((IOraXmlTypeTable)object);
        }
        else if (object instanceof IOraObjectType) {
            return new OraObjectTypeGeneratorHelper((IOraObjectType)object);
        }
        else if (object instanceof IOraVarrayType) {
            return new OraVarrayTypeGeneratorHelper((IOraVarrayType)object);
        }
        else if (object instanceof IOraNestedTableType) {
            return new OraNestedTableTypeGeneratorHelper((IOraNestedTableType)object);
        }
        else if (object instanceof IOraTablespace) {
            return new OraTablespaceGeneratorHelper((IOraTablespace)object);
        }
        else if (object instanceof IOraFunction) {
            return new OraFunctionGeneratorHelper((IOraFunction)object);
        }
        else if (object instanceof IOraProcedure) {
            return new OraProcedureGeneratorHelper((IOraProcedure)object);
        }
        else if (object instanceof IOraTypeBody) {
            return new OraTypeBodyGeneratorHelper((IOraTypeBody)object);
        }
        else if (object instanceof IOraPackage) {
            return new OraPackageGeneratorHelper((IOraPackage)object);
        }
        else if (object instanceof IOraPackageBody) {
            return new OraPackageBodyGeneratorHelper((IOraPackageBody)object);
        }
        else if (object instanceof IOraSequence) {
            return new OraSequenceGeneratorHelper((IOraSequence)object);
        }
        else if (object instanceof IOraTrigger) {
            return new OraTriggerGeneratorHelper((IOraTrigger)object);
        }
        else if (object instanceof IOraView) {
            return new OraViewGeneratorHelper((IOraView)object);
        }
        else if (object instanceof IOraMaterializedView) {
            return new OraMaterializedViewGeneratorHelper((IOraMaterializedView)object);
        }
        else if (object instanceof IOraMaterializedViewLog) {
            return new OraMaterializedViewLogGeneratorHelper((IOraMaterializedViewLog)object);
        }
        else if (object instanceof IOraIndex) {
            return new OraIndexGeneratorHelper((IOraIndex)object);
        }
        else if (object instanceof IOraCluster) {
            return new OraClusterGeneratorHelper((IOraCluster)object);
        }
        else if (object instanceof IOraSynonym) {
            return new OraSynonymGeneratorHelper((IOraSynonym)object);
        }
        else if (object instanceof IOraDatabaseLink) {
            return new OraDatabaseLinkGeneratorHelper((IOraDatabaseLink)object);
        }
        else if (object instanceof IOraJava) {
            return new OraJavaGeneratorHelper((IOraJava)object);
        }
        else if (object instanceof IOraContext) {
            return new OraContextGeneratorHelper((IOraContext)object);
        }
        else if (object instanceof IOraDimension) {
            return new OraDimensionGeneratorHelper((IOraDimension)object);
        }
        else if (object instanceof IOraDirectory) {
            return new OraDirectoryGeneratorHelper((IOraDirectory)object);
        }
        else if (object instanceof IOraIndextype) {
            return new OraIndextypeGeneratorHelper((IOraIndextype)object);
        }
        else if (object instanceof IOraLibrary) {
            return new OraLibraryGeneratorHelper((IOraLibrary)object);
        }
        else if (object instanceof IOraOperator) {
            return new OraOperatorGeneratorHelper((IOraOperator)object);
        }

        // Reached for null input, since instanceof is false for null, and for any object that
        // matches none of the interfaces above; callers must check for null before using the
        // helper.
        return null;
    }

    /**
     * Returns the same constant on every call, independent of any object given to
     * getGeneratorHelper.
     */
    public DatabaseSystem getDbSystem() {
        return DatabaseSystem.ORACLE;
    }

}
