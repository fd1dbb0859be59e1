/*
 * Adapts a one-argument callback so that a KnowledgeLibraryFields value is combined with the
 * stored KnowledgeLibraryChange through FileCopier.mergeOverrides. The result of that merge is
 * returned unchanged.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.importer.KnowledgeLibraryChange;

public final class ConversionMapper implements UnaryFunction {
   public final int variant;
   public final KnowledgeLibraryChange change;

   public ConversionMapper(KnowledgeLibraryChange change, int variant) {
      this.variant = variant;
      this.change = change;
   }

   @Override
   public final Object invoke(Object value) {
      // Every branch, default included, casts the argument to KnowledgeLibraryFields and passes
      // the stored change, so the variant number never changes the result. A value of any other
      // type fails with ClassCastException before the merge runs.
      switch (variant) {
         case 0:
            {
               KnowledgeLibraryChange change = this.change;
               return FileCopier.mergeOverrides((KnowledgeLibraryFields) value, change);
            }
         case 1:
            {
               KnowledgeLibraryChange change = this.change;
               return FileCopier.mergeOverrides((KnowledgeLibraryFields) value, change);
            }
         case 2:
            {
               KnowledgeLibraryChange change = this.change;
               return FileCopier.mergeOverrides((KnowledgeLibraryFields) value, change);
            }
         default:
            {
               KnowledgeLibraryChange change = this.change;
               return FileCopier.mergeOverrides((KnowledgeLibraryFields) value, change);
            }
      }
   }
}
