/*
 * GenerationRequest that carries a single detail string. Equality and hash depend only on that
 * string, and the text form wraps it as StoppingUnknown(detail=...).
 */
package agent.runtime;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class StoppingUnknown implements GenerationRequest {
   public final String detail;

   public StoppingUnknown(String detail) {
      Intrinsics.i("detail", detail);
      this.detail = detail;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StoppingUnknown)) {
         return false;
      } else {
         StoppingUnknown that = (StoppingUnknown)other;
         return Intrinsics.areEqual(this.detail, that.detail);
      }
   }

   @Override
   public int hashCode() {
      // Uses the detail's own hash, so instances with equal details hash alike, as equals
      // requires.
      return this.detail.hashCode();
   }

   @Override
   public String toString() {
      return StringFormatter.concat("StoppingUnknown(detail=", this.detail, ")");
   }
}
