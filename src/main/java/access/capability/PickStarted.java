/*
 * Wraps a workspace tree status that has a picker pending; equality, hashing and text form defer
 * to the wrapped status.
 */
package access.capability;

import java.util.Objects;

public final class PickStarted {
   public final WorkspaceTreeGrantStatus status;

   public PickStarted(WorkspaceTreeGrantStatus status) {
      this.status = status;
      // Because the status constructor forbids pendingPick together with GRANTED, any status
      // accepted here is never GRANTED.
      if (!status.pendingPick) {
         throw new IllegalArgumentException("PickStarted requires pendingPick=true");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PickStarted)) {
         return false;
      }
      return Objects.equals(this.status, ((PickStarted) other).status);
   }

   @Override
   public int hashCode() {
      return this.status.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PickStarted(status=");
      builder.append(this.status);
      builder.append(')');
      return builder.toString();
   }
}
