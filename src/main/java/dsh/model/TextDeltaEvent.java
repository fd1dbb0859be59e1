/*
 * Immutable CommitCommitted event carrying one fragment of streamed reply text. Equality and hash
 * depend on the text alone, and toString wraps it as TextDelta(text=...).
 */
package dsh.model;

import checks.Checks;
import app.runtime3.StringFormatter;

public final class TextDeltaEvent implements CommitCommitted {
   public final String text;

   public TextDeltaEvent(String text) {
      // The non-null check lets hashCode return text.hashCode() directly.
      Checks.checkNotNull("text", text);
      this.text = text;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof TextDeltaEvent)) {
         return false;
      } else {
         TextDeltaEvent o1 = (TextDeltaEvent)o;
         if(!Checks.areEqual(this.text, o1.text)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      return this.text.hashCode();
   }

   public final String toString() {
      return StringFormatter.concat("TextDelta(text=", this.text, ")");
   }
}
