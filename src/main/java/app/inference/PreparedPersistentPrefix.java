/*
 * Immutable bundle of a cache key, a persistent prefix cache request, a pending model load request
 * and an optional existing cache entry. The constructor stores all four references without checks.
 * equals, hashCode and toString cover all four fields, and existing is the only one hashCode
 * treats as possibly null.
 */
package app.inference;

import runtime.Intrinsics;

public final class PreparedPersistentPrefix {

   public final CacheKey key;

   public final PersistentPrefixCacheRequest request;

   public final ModelLoadRequest pending;

   /**
    * May be null; hashCode counts null as 0 and equals compares it null-aware.
    */
   public final PersistentPrefixCacheEntry existing;

   public PreparedPersistentPrefix(
      CacheKey key, 
      PersistentPrefixCacheRequest request, 
      ModelLoadRequest pending, 
      PersistentPrefixCacheEntry existing) {
      this.key = key;
      this.request = request;
      this.pending = pending;
      this.existing = existing;
   }

   public final PersistentPrefixCacheRequest getRequest() {
      return this.request;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PreparedPersistentPrefix(key=");
      builder.append(this.key);
      builder.append(", request=");
      builder.append(this.request);
      builder.append(", pending=");
      builder.append(this.pending);
      builder.append(", existing=");
      builder.append(this.existing);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // The chain is ((key*31 + request)*31 + pending)*31 + existing, following the same
      // 31-multiplier scheme as the other value types.
      int hash = this.key.hashCode();
      hash = (hash * 31 + this.request.hashCode()) * 31;
      int pendingHash = this.pending.hashCode();
      PersistentPrefixCacheEntry existing = this.existing;
      return (hash + pendingHash) * 31 + (existing == null ? 0 : existing.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreparedPersistentPrefix)) {
         return false;
      } else {
         PreparedPersistentPrefix prefix = (PreparedPersistentPrefix) other;
         // Fields are compared in declaration order, stopping at the first mismatch.
         if (!Intrinsics.areEqual(this.key, prefix.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.request, prefix.request)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pending, prefix.pending)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.existing, prefix.existing);
         }
      }
   }
}
