/*
 * Outcome that failed with a detail message; equality, hash and text are all derived from that one
 * string.
 */
package agent.runtime;

import app.runtime3.StringFormatter;

/**
 * A failed outcome carrying a detail message.
 */
public final class FailedOutcome implements GenerationRequest {
   public final String detail;

   public FailedOutcome(String detail) {
      this.detail = detail;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedOutcome)) {
         return false;
      } else {
         FailedOutcome that = (FailedOutcome)other;
         return ee.l_2.e(this.detail, that.detail);
      }
   }

   @Override
   public final int hashCode() {
      // Outcomes with equal detail strings get equal hashes, which keeps this consistent with
      // equals.
      return this.detail.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.format("Failed(detail=", this.detail, ")");
   }

}
