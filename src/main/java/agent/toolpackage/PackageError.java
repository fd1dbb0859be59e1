/*
 * Describes a tool-package failure as an error code, a message, and an optional entry path and
 * line. Limits on the message and line are enforced at construction, so any existing instance
 * already meets them.
 */
package agent.toolpackage;

import runtime.Intrinsics;
import text.Charsets;
import text.StringUtils;
import util.HashUtils;

public final class PackageError {
   public final PackageErrorCode code;
   public final String message;
   public final String entryPath;
   public final Integer line;

   public PackageError(PackageErrorCode code, String message, String entryPath, Integer line) {
      Intrinsics.i("code", code);
      Intrinsics.i("message", message);
      this.code = code;
      this.message = message;
      this.entryPath = entryPath;
      this.line = line;
      // A message that is empty or only whitespace is rejected.
      if (StringUtils.isBlank(message)) {
         throw new IllegalArgumentException("tool-package error message must not be blank");
      }

      // The limit counts UTF-8 bytes, not chars: 700 three-byte chars make 2100 bytes and are
      // rejected even though the string has only 700 chars.
      byte[] bytes = message.getBytes(Charsets.UTF_8);
      Intrinsics.h("getBytes(...)", bytes);
      if (bytes.length > 2048) {
         throw new IllegalArgumentException("tool-package error message exceeds 2048 bytes");
      }

      // Line numbers are 1-based; null means no line is known, while 0 or a negative value throws.
      if (line != null && line.intValue() <= 0) {
         throw new IllegalArgumentException("tool-package error line must be positive");
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageError)) {
         return false;
      } else {
         if (this.code != ((PackageError)other).code) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, ((PackageError)other).message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entryPath, ((PackageError)other).entryPath)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.line, ((PackageError)other).line);
         }
      }
   }

   /**
    * Folds code, message, path and line into the usual times-31 chain, with null path or line
    * contributing 0.
    */
   public int hashCode() {
      int partial = HashUtils.hashString(this.code.hashCode() * 31, 31, this.message);
      String entryPath = this.entryPath;
      int withPath = (partial + (entryPath == null ? 0 : entryPath.hashCode())) * 31;
      Integer line = this.line;
      return withPath + (line != null ? line.hashCode() : 0);
   }

   public String toString() {
      PackageErrorCode code = this.code;
      String message = this.message;
      String entryPath = this.entryPath;
      Integer line = this.line;
      StringBuilder builder = new StringBuilder("AgentToolPackageError(code=");
      builder.append(code);
      builder.append(", message=");
      builder.append(message);
      builder.append(", entryPath=");
      builder.append(entryPath);
      builder.append(", line=");
      builder.append(line);
      builder.append(")");
      return builder.toString();
   }
}
