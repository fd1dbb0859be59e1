/*
 * Wraps a capability failure with no check on it; equality defers to the failure through
 * Objects.equals, and hashing calls the failure's own hashCode.
 */
package access.capability;

import java.util.Objects;

public final class Rejected {
   public final CapabilityFailure failure;

   public Rejected(CapabilityFailure failure) {
      this.failure = failure;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Rejected)) {
         return false;
      }
      return Objects.equals(this.failure, ((Rejected) other).failure);
   }

   @Override
   public int hashCode() {
      return this.failure.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Rejected(failure=");
      builder.append(this.failure);
      builder.append(')');
      return builder.toString();
   }
}
