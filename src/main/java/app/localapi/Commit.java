/*
 * Holds an immutable record of a sha256 digest string, a byte count and an atomic flag, with value
 * equality, hashing and a readable string form. equals compares all three fields, and hashCode
 * folds in the same three, so equal commits hash alike.
 */
package app.localapi;

import ee.Intrinsics;
import util.HashUtils;

public final class Commit {
   public final String sha256;
   public final long bytes;
   public final boolean atomic;

   public Commit(boolean atomic, long bytes, String sha256) {
      this.sha256 = sha256;
      this.bytes = bytes;
      this.atomic = atomic;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Commit)) {
         return false;
      } else {
         Commit commit = (Commit)other;
         if (!Intrinsics.areEqual(this.sha256, commit.sha256)) {
            return false;
         } else if (this.bytes != commit.bytes) {
            return false;
         } else {
            return this.atomic == commit.atomic;
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode is called on sha256 directly, so hashing needs a non-null digest.
      int hash = this.sha256.hashCode();
      return Boolean.hashCode(this.atomic) + HashUtils.hashLong(this.bytes, hash * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Commit(sha256=");
      builder.append(this.sha256);
      builder.append(", bytes=");
      builder.append(this.bytes);
      builder.append(", atomic=");
      builder.append(this.atomic);
      builder.append(")");
      return builder.toString();
   }
}
