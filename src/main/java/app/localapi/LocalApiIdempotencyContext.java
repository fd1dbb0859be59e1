/*
 * Carries an idempotency key together with a request fingerprint as an immutable value whose
 * equality and hash cover both strings.
 */
package app.localapi;

import ee.Intrinsics;

public final class LocalApiIdempotencyContext {
   public final String key;
   public final String requestFingerprint;

   public LocalApiIdempotencyContext(String key, String requestFingerprint) {
      Intrinsics.i("requestFingerprint", requestFingerprint);
      this.key = key;
      this.requestFingerprint = requestFingerprint;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalApiIdempotencyContext)) {
         return false;
      } else {
         LocalApiIdempotencyContext context = (LocalApiIdempotencyContext)other;
         if (!Intrinsics.areEqual(this.key, context.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.requestFingerprint, context.requestFingerprint);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: key "a" (97) and fingerprint "b" (98) hash to 97 * 31 + 98 = 3105; both strings
      // must be non-null here because hashCode is called on each.
      return this.requestFingerprint.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LocalApiIdempotencyContext(key=");
      builder.append(this.key);
      builder.append(", requestFingerprint=");
      builder.append(this.requestFingerprint);
      builder.append(")");
      return builder.toString();
   }
}
