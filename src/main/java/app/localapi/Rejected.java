/*
 * Wraps an ApiErrorDetail as a preflight outcome, with equality and hashing delegated to that
 * detail.
 */
package app.localapi;

import ee.Intrinsics;

public final class Rejected implements PreflightResult {
   public final ApiErrorDetail rejection;

   public Rejected(ApiErrorDetail rejection) {
      this.rejection = rejection;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Rejected)) {
         return false;
      } else {
         Rejected rejected = (Rejected)other;
         return !Intrinsics.areEqual(this.rejection, rejected.rejection) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // The rejection must be non-null, since its hashCode is called directly.
      return this.rejection.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Rejected(rejection=");
      builder.append(this.rejection);
      builder.append(")");
      return builder.toString();
   }
}
