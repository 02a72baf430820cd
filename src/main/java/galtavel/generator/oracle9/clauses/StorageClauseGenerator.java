/*
 * Writes a STORAGE clause from a storage model object. Each attribute that is set is added to an
 * inner builder in a fixed order, most of them on a new line. INITIAL, NEXT, MAXEXTENTS and
 * OPTIMAL are delegated to their own generators, and the rest are written as prefix/value pairs.
 * Oracle 11 model objects can add the flash cache settings. The inner content is finally wrapped
 * as STORAGE, a new line and the bracketed attributes.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11StorageClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IStorageAttributesGeneratorSettings;

public class StorageClauseGenerator
      implements IScriptGenerator<IStorageClause, IStorageAttributesGeneratorSettings> {

   private static StorageClauseGenerator instance = new StorageClauseGenerator();

   public static synchronized StorageClauseGenerator getInstance() {
      return StorageClauseGenerator.instance;
   }

   private StorageClauseGenerator() {
   }

   @Override
   public ScriptBuilder getScript(IStorageClause storageClause, IStorageAttributesGeneratorSettings settings)
         throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();

      // When storage attributes are disabled, an empty builder is returned. When none of the
      // attributes produce text, the method returns null instead, so callers can get either empty
      // result.
      if (!settings.generateStorageAttributes()) {
         return builder;
      }

      if (storageClause.getInitial() != null) {
         builder.appendNewLine();
         builder.append(
               storageClause.getInitial(),
               InitialStorageAttributeGenerator.getInstance(),
               settings);
      }

      if (storageClause.getNext() != null) {
         builder.appendNewLine();
         builder.append(
               storageClause.getNext(),
               NextStorageAttributeGenerator.getInstance(),
               settings);
      }

      if (storageClause.getMinextents() != null) {
         builder.appendNewLine();
         builder.appendWithPrefix("MINEXTENTS", storageClause.getMinextents());
      }

      // Unlike the neighbouring attributes, no new line is appended here, so the layout of this
      // item depends on what MaxExtentsStorageAttributeGenerator writes.
      if (storageClause.getMaxExtents() != null) {
         builder.append(
               storageClause.getMaxExtents(),
               MaxExtentsStorageAttributeGenerator.getInstance(),
               settings);
      }

      if (storageClause.getPctincrease() != null) {
         builder.appendNewLine();
         builder.appendWithPrefix("PCTINCREASE", storageClause.getPctincrease());
      }

      if (storageClause.getFreelists() != null) {
         builder.appendNewLine();
         builder.appendWithPrefix("FREELISTS", storageClause.getFreelists());
      }

      if (storageClause.getFreelistGroups() != null) {
         builder.appendNewLine();
         builder.appendWithPrefix("FREELIST GROUPS", storageClause.getFreelistGroups());
      }

      if (storageClause.getOptimal() != null) {
         builder.appendNewLine();
         builder.append(
               storageClause.getOptimal(),
               OptimalStorageAttributeGenerator.getInstance(),
               settings);
      }

      if (storageClause.getBufferPool() != null) {
         builder.appendNewLine();
         builder.appendWithPrefix("BUFFER_POOL", storageClause.getBufferPool());
      }

      // The flash cache attributes exist only on the Oracle 11 subtype and are skipped for other
      // storage clause types.
      if (storageClause instanceof IOra11StorageClause) {
         if (((IOra11StorageClause) storageClause).getFlashCache() != null) {
            builder.appendNewLine();
            builder.appendWithPrefix("FLASH_CACHE", ((IOra11StorageClause) storageClause).getFlashCache());
         }
         if (((IOra11StorageClause) storageClause).getCellFlashCache() != null) {
            builder.appendNewLine();
            builder.appendWithPrefix("CELL_FLASH_CACHE", ((IOra11StorageClause) storageClause).getCellFlashCache());
         }
      }

      // If the trimmed inner script is empty, for example when every attribute is null, null is
      // returned rather than an empty STORAGE clause, so callers must handle null.
      if (builder.getScript().trim().length() == 0) {
         return null;
      }

      // The wrapper is built only after the empty check, so STORAGE never appears without at least
      // one attribute inside its brackets.
      return new OraScriptBuilder().append("STORAGE").appendNewLine().appendInBrackets(builder);
   }

}
