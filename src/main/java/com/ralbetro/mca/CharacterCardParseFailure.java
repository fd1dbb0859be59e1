/*
 * A ChatAction that reports a failed character card parse by carrying its CharacterCardParseError.
 * Equality, hashing and text all delegate to that error.
 */
package com.ralbetro.mca;

public final class CharacterCardParseFailure implements ChatAction {
   public final CharacterCardParseError error;

   public CharacterCardParseFailure(CharacterCardParseError error) {
      super();
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CharacterCardParseFailure)) {
         return false;
      } else {
         CharacterCardParseFailure that = (CharacterCardParseFailure)other;
         return ee.l_2.e(this.error, that.error);
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences error, so hashCode needs it to be non-null.
      return this.error.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(error=" + this.error + ")";
   }
}
