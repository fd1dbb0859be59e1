/*
 * Wraps a workspace tree status and admits only one whose state is GRANTED, so holding a Granted
 * proves the grant; equality and hashing defer to the wrapped status.
 */
package access.capability;

import java.util.Objects;

public final class Granted {
   public final WorkspaceTreeGrantStatus status;

   public Granted(WorkspaceTreeGrantStatus status) {
      this.status = status;
      // A null status throws a NullPointerException here rather than the argument exception.
      if (status.state != TreeGrantState.GRANTED) {
         throw new IllegalArgumentException("Granted requires a GRANTED workspace tree status");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Granted)) {
         return false;
      }
      return Objects.equals(this.status, ((Granted) other).status);
   }

   @Override
   public int hashCode() {
      return this.status.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Granted(status=");
      builder.append(this.status);
      builder.append(')');
      return builder.toString();
   }
}
