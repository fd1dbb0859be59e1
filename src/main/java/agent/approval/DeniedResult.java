package agent.approval;

import agent.AgentToolStatus;
import ee.Intrinsics;

/**
 * A guide step that records a denial: the security error that caused it and the tool status to
 * report. Equality needs a matching error and the identical toolStatus reference, and the hash
 * combines both fields.
 */
public final class DeniedResult implements GuideStep {
   public final AgentSecurityError error;
   public final AgentToolStatus toolStatus;

   public DeniedResult(AgentSecurityError error, AgentToolStatus toolStatus) {
      Intrinsics.i("error", error);
      this.error = error;
      this.toolStatus = toolStatus;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof DeniedResult) {
            // toolStatus is compared with ==, so two results are equal only when they hold the
            // same AgentToolStatus instance, not merely equal ones.
            if (Intrinsics.e(this.error, ((DeniedResult)other).error) && this.toolStatus == ((DeniedResult)other).toolStatus) {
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
      int errorHash = this.error.hashCode();
      // Both fields are dereferenced here, so hashing needs a non-null toolStatus as well as a
      // non-null error.
      return this.toolStatus.hashCode() + errorHash * 31;
   }

   @Override
   public String toString() {
      AgentSecurityError error = this.error;
      AgentToolStatus toolStatus = this.toolStatus;
      StringBuilder builder = new StringBuilder("Denied(error=");
      builder.append(error);
      builder.append(", toolStatus=");
      builder.append(toolStatus);
      builder.append(")");
      return builder.toString();
   }
}
