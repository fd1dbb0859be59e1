package com.ralbetro.mca;

/**
 * A failure event that carries a character card parse error. Equality and hash use only that
 * error, and toString labels it Failure.
 */
public final class Failure2 implements ChatAction {
   public final CharacterCardParseError error;

   public Failure2(CharacterCardParseError error) {
      super();
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failure2)) {
         return false;
      } else {
         Failure2 that = (Failure2)other;
         return ee.l_2.e(this.error, that.error);
      }
   }

   @Override
   public final int hashCode() {
      return this.error.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(error=" + this.error + ")";
   }
}
