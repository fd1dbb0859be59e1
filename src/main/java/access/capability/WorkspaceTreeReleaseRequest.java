/*
 * Describes a request to release a workspace tree grant, carrying a request id, generation and
 * reason. The constructor checks the generation and then the reason, but stores the request id
 * unchecked. Equality and hashing use the same three fields in the same order, and the text form
 * prints the id through the request id's describe method.
 */
package access.capability;

import java.util.Objects;

import identity.IdentityUtils;

public final class WorkspaceTreeReleaseRequest {
   public final String requestId;
   public final long generation;
   public final String reason;

   /**
    * The argument order puts generation before requestId, while the fields are declared with
    * requestId first.
    */
   public WorkspaceTreeReleaseRequest(long generation, String requestId, String reason) {
      this.requestId = requestId;
      this.generation = generation;
      this.reason = reason;
      // A negative generation throws before the reason is checked; zero is accepted.
      if (generation < 0L) {
         throw new IllegalArgumentException("capability generation must be non-negative");
      } else {
         IdentityUtils.requireValidReason(reason);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WorkspaceTreeReleaseRequest)) {
         return false;
      }
      WorkspaceTreeReleaseRequest that = (WorkspaceTreeReleaseRequest) other;
      return Objects.equals(this.requestId, that.requestId) && this.generation == that.generation
         && Objects.equals(this.reason, that.reason);
   }

   @Override
   public int hashCode() {
      // A null requestId or reason is not rejected by the constructor, but either makes this hash
      // throw.
      int result = this.requestId.hashCode() * 31;
      result = (Long.hashCode(this.generation) + result) * 31;
      return this.reason.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DshWorkspaceTreeReleaseRequest(requestId=");
      // Prints the id through describe, so it reads the same as a request id's own text form.
      builder.append(CapabilityRequestId.describe(this.requestId));
      builder.append(", generation=");
      builder.append(this.generation);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(')');
      return builder.toString();
   }
}
