/*
 * Immutable CommitCommitted event carrying one fragment of streamed reasoning text. Equality and
 * hash depend on the text alone, and toString wraps it as ReasoningDelta(text=...).
 */
package dsh.model;

import checks.Checks;
import app.runtime3.StringFormatter;

public final class ReasoningDeltaEvent implements CommitCommitted {
   public final String text;

   public ReasoningDeltaEvent(String text) {
      // The text is stored as passed, with no null check.
      this.text = text;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ReasoningDeltaEvent)) {
         return false;
      } else {
         ReasoningDeltaEvent o1 = (ReasoningDeltaEvent)o;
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
      return StringFormatter.concat("ReasoningDelta(text=", this.text, ")");
   }
}
