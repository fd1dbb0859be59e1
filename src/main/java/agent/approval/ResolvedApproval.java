package agent.approval;

import agent.Approval;
import ee.Intrinsics;

/**
 * A resolution outcome wrapping the Approval that was settled on. Equality, hash and text form all
 * come from that approval alone.
 */
public final class ResolvedApproval implements ResolutionOutcome {
   public final Approval approval;

   public ResolvedApproval(Approval approval) {
      this.approval = approval;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof ResolvedApproval) {
            if (Intrinsics.e(this.approval, ((ResolvedApproval)other).approval)) {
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
      // Hashing calls approval.hashCode(), so a ResolvedApproval holding null fails here, while
      // toString still prints Resolved(approval=null).
      return this.approval.hashCode();
   }

   @Override
   public String toString() {
      return "Resolved(approval=" + this.approval + ")";
   }
}
