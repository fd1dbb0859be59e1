/*
 * Three-part version number with field-wise equality and a dotted string form.
 */
package app.metadata;

import app.chat3.ComposeUtilsKt;

public final class MetadataVersion {
   public final int major;
   public final int minor;
   public final int patch;

   public MetadataVersion(int major, int minor, int patch) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MetadataVersion)) {
         return false;
      } else {
         MetadataVersion version = (MetadataVersion)other;
         // Compares major, then minor, then patch, and returns false at the first mismatch.
         if (this.major != version.major) {
            return false;
         } else if (this.minor != version.minor) {
            return false;
         } else {
            return this.patch == version.patch;
         }
      }
   }

   @Override
   public int hashCode() {
      // major is scaled by 31 before ComposeUtilsKt.hashCombine folds in minor. patch is then
      // added unscaled.
      int majorHash = Integer.hashCode(this.major) * 31;
      int combined = ComposeUtilsKt.hashCombine(this.minor, majorHash, 31);
      return Integer.hashCode(this.patch) + combined;
   }

   @Override
   public String toString() {
      // Prints major.minor.patch, so (1, 9, 0) gives 1.9.0.
      StringBuilder builder = new StringBuilder();
      builder.append(this.major);
      builder.append('.');
      builder.append(this.minor);
      builder.append('.');
      builder.append(this.patch);
      return builder.toString();
   }
}
