/*
 * Pairs a prepared local image upscaler with the file lock handle that goes with it, with value
 * equality over both fields.
 */
package com.ralbetro.mca;

public final class LockedUpscaler {
   public final LocalImagePreparedUpscaler prepared;
   public final FileLockHandle lease;

   public LockedUpscaler(LocalImagePreparedUpscaler prepared, FileLockHandle lease) {
      super();
      this.prepared = prepared;
      this.lease = lease;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LockedUpscaler)) {
         return false;
      } else {
         LockedUpscaler that = (LockedUpscaler)other;
         if (!ee.l_2.e(this.prepared, that.prepared)) {
            return false;
         } else {
            return ee.l_2.e(this.lease, that.lease);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two field hashes with a multiplier of 31; field hashes of 2 and 5 give 2*31+5
      // = 67. Both fields must be non-null.
      return this.prepared.hashCode() * 31 + this.lease.hashCode();
   }

   @Override
   public final String toString() {
      return "LockedUpscaler(prepared=" + this.prepared + ", lease=" + this.lease + ")";
   }
}
