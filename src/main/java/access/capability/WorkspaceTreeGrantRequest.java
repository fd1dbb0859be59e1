/*
 * Describes a request to grant access to a workspace tree, carrying a request id, generation,
 * reason and write flag. The constructor checks the generation and the reason but stores the
 * request id unchecked. Equality and hashing use all four fields in the same order, and the text
 * form prints the id through the request id's describe method.
 */
package access.capability;

import java.util.Objects;

import identity.IdentityUtils;

public final class WorkspaceTreeGrantRequest {
   public final String requestId;
   public final long generation;
   public final String reason;
   public final boolean writeAccess;

   public WorkspaceTreeGrantRequest(long generation, String requestId, String reason, boolean writeAccess) {
      this.requestId = requestId;
      this.generation = generation;
      this.reason = reason;
      this.writeAccess = writeAccess;
      // A negative generation throws before the reason is looked at, so only one of the two errors
      // is ever reported; zero is accepted.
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
      if (!(other instanceof WorkspaceTreeGrantRequest)) {
         return false;
      }
      WorkspaceTreeGrantRequest that = (WorkspaceTreeGrantRequest) other;
      return Objects.equals(this.requestId, that.requestId) && this.generation == that.generation
         && Objects.equals(this.reason, that.reason) && this.writeAccess == that.writeAccess;
   }

   @Override
   public int hashCode() {
      // Field order here is requestId, generation, reason, writeAccess, the same order equals
      // compares them in.
      int result = this.requestId.hashCode() * 31;
      result = (Long.hashCode(this.generation) + result) * 31;
      result = (this.reason.hashCode() + result) * 31;
      return Boolean.hashCode(this.writeAccess) + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DshWorkspaceTreeGrantRequest(requestId=");
      // Prints the id through describe, so the text form matches the request id class's own.
      builder.append(CapabilityRequestId.describe(this.requestId));
      builder.append(", generation=");
      builder.append(this.generation);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", writeAccess=");
      builder.append(this.writeAccess);
      builder.append(')');
      return builder.toString();
   }
}
