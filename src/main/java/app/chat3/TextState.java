/*
 * Wraps raw text as a MarkdownBlock whose equality and hash rest only on raw, with toString giving
 * Text(raw=...).
 */
package app.chat3;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class TextState implements MarkdownBlock {
   public final String raw;

   public TextState(String raw) {
      // raw goes through ee.l_2.i with its name before it is stored, and hashCode later calls
      // raw.hashCode() directly.
      l_2.i("raw", raw);
      this.raw = raw;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TextState)) {
         return false;
      } else {
         TextState state = (TextState)other;
         return l_2.e(this.raw, state.raw);
      }
   }

   @Override
   public final int hashCode() {
      return this.raw.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.concat("Text(raw=", this.raw, ")");
   }
}
