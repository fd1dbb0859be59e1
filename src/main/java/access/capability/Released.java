/*
 * Wraps a workspace tree status that shows no live grant, admitting only REVOKED or NOT_GRANTED
 * states, so any other state, including GRANTED, is rejected; equality, hashing and text form
 * defer to the wrapped status.
 */
package access.capability;

import java.util.Objects;

public final class Released {
   public final WorkspaceTreeGrantStatus status;

   public Released(WorkspaceTreeGrantStatus status) {
      this.status = status;
      TreeGrantState state = status.state;
      // Any state other than these two, such as GRANTED, throws; a null status throws a
      // NullPointerException one line above.
      if (state != TreeGrantState.REVOKED && state != TreeGrantState.NOT_GRANTED) {
         throw new IllegalArgumentException("Released requires REVOKED or NOT_GRANTED");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Released)) {
         return false;
      }
      return Objects.equals(this.status, ((Released) other).status);
   }

   @Override
   public int hashCode() {
      return this.status.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Released(status=");
      builder.append(this.status);
      builder.append(')');
      return builder.toString();
   }
}
