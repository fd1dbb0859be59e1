/*
 * Holds one tag and its translation. The constructor rejects the pair through the ComponentFactory
 * checks, and equals and hashCode compare both strings by value.
 */
package app.chat3;

import app.tasks.Formatter;
import intrinsics.Intrinsics;

public final class TagTranslationRow {
   public final String tag;
   public final String translation;

   public TagTranslationRow(String tag, String translation) {
      this.tag = tag;
      this.translation = translation;
      // The tag is checked first, so if both are invalid the tag message is thrown; no object is
      // returned on failure.
      if (!ComponentFactory.isValidTagKey(tag)) {
         throw new IllegalArgumentException("Translation tag key is invalid.");
      } else if (!ComponentFactory.isValidTranslationText(translation)) {
         throw new IllegalArgumentException("Translation text is invalid.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TagTranslationRow)) {
         return false;
      } else {
         TagTranslationRow row = (TagTranslationRow)other;
         if (!Intrinsics.e(this.tag, row.tag)) {
            return false;
         } else {
            return Intrinsics.e(this.translation, row.translation);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: tag hash 2 and translation hash 5 give 2 * 31 + 5 = 67, matching equals, which
      // compares the same two fields.
      int tagHash = this.tag.hashCode() * 31;
      return this.translation.hashCode() + tagHash;
   }

   @Override
   public final String toString() {
      // The printed name is ImagePromptTagTranslationRow, not this class's own name.
      return Formatter.l("ImagePromptTagTranslationRow(tag=", this.tag, ", translation=", this.translation, ")");
   }
}
