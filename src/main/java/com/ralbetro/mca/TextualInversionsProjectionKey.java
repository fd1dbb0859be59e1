/*
 * Groups the inputs from which a list of local textual inversions is projected: the inversions,
 * the ids currently active, the ids being deleted and a formatting locale. Two keys are equal, and
 * hash alike, only when all four inputs are equal.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.tasks.Formatter;
import runtime.Intrinsics;

public final class TextualInversionsProjectionKey {
   public final List localImageTextualInversions;
   public final Set activeLocalImageTextualInversionIds;
   public final Set deletingLocalImageTextualInversionIds;
   public final Locale defaultFormatLocale;

   /**
    * The list and both sets are null-checked, but the locale is not. hashCode calls
    * defaultFormatLocale.hashCode directly, so a null locale works with equals and toString but
    * not with hashCode.
    */
   public TextualInversionsProjectionKey(List localImageTextualInversions, Set activeLocalImageTextualInversionIds, Set deletingLocalImageTextualInversionIds, Locale defaultFormatLocale) {
      Intrinsics.checkParam("localImageTextualInversions", localImageTextualInversions);
      Intrinsics.checkParam("activeLocalImageTextualInversionIds", activeLocalImageTextualInversionIds);
      Intrinsics.checkParam("deletingLocalImageTextualInversionIds", deletingLocalImageTextualInversionIds);
      this.localImageTextualInversions = localImageTextualInversions;
      this.activeLocalImageTextualInversionIds = activeLocalImageTextualInversionIds;
      this.deletingLocalImageTextualInversionIds = deletingLocalImageTextualInversionIds;
      this.defaultFormatLocale = defaultFormatLocale;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof TextualInversionsProjectionKey)) {
            return false;
         }

         TextualInversionsProjectionKey that = (TextualInversionsProjectionKey)other;
         if(!Intrinsics.areEqual(this.localImageTextualInversions, that.localImageTextualInversions)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.activeLocalImageTextualInversionIds, that.activeLocalImageTextualInversionIds)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.deletingLocalImageTextualInversionIds, that.deletingLocalImageTextualInversionIds)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.defaultFormatLocale, that.defaultFormatLocale)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.defaultFormatLocale.hashCode() + Formatter.mixSet(this.deletingLocalImageTextualInversionIds, Formatter.mixSet(this.activeLocalImageTextualInversionIds, this.localImageTextualInversions.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      return "TextualInversionsProjectionKey(localImageTextualInversions=" + this.localImageTextualInversions + ", activeLocalImageTextualInversionIds=" + this.activeLocalImageTextualInversionIds + ", deletingLocalImageTextualInversionIds=" + this.deletingLocalImageTextualInversionIds + ", defaultFormatLocale=" + this.defaultFormatLocale + ")";
   }
}
