/*
 * Records a content entry's path and byte size as an immutable value with field-by-field equality.
 */
package agent.toolpackage;

import app.chat3.ComposeUtilsKt;
import runtime.Intrinsics;

public final class ContentFile {
   public final String path;
   public final long sizeBytes;

   public ContentFile(String path, long sizeBytes) {
      this.path = path;
      this.sizeBytes = sizeBytes;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ContentFile) ? false : Intrinsics.areEqual(this.path, ((ContentFile)other).path) && this.sizeBytes == ((ContentFile)other).sizeBytes;
      }
   }

   public int hashCode() {
      // Combines the path hash and the size hash as path * 31 + size, so entries that differ only
      // in size still hash differently.
      return this.path.hashCode() * 31 + Long.hashCode(this.sizeBytes);
   }

   public String toString() {
      return ComposeUtilsKt.newStringBuilderWith(this.sizeBytes, "AgentToolPackageContentFile(path=", this.path, ", sizeBytes=").append(")").toString();
   }
}
