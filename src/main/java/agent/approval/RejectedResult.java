package agent.approval;

import ee.Intrinsics;

/**
 * Records a rejection by its security error. Two rejections are equal when their errors match, and
 * the hash and text form come from that error.
 */
public final class RejectedResult {
   public final AgentSecurityError error;

   public RejectedResult(AgentSecurityError error) {
      Intrinsics.i("error", error);
      this.error = error;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof RejectedResult) {
            if (Intrinsics.e(this.error, ((RejectedResult)other).error)) {
               matches = true;
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         result = matches;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Hashing calls error.hashCode(), so it needs a non-null error.
      return this.error.hashCode();
   }

   @Override
   public String toString() {
      return "Rejected(error=" + this.error + ")";
   }
}
