/*
 * Describes one entry read from a ZIP archive's directory: its path, whether it is a directory,
 * the compression method number, the compressed and uncompressed sizes, where its local header
 * starts, and optional Unix permission bits. It is an immutable value with equality over every
 * field.
 */
package agent.toolpackage;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.tasks.Formatter;
import runtime.Intrinsics;
import util.HashUtils;

public final class ZipArchiveEntry {
   public final String path;
   public final boolean isDirectory;
   /**
    * The method number as read from the entry, kept as an int.
    */
   public final int method;
   public final long compressedSize;
   public final long uncompressedSize;
   /**
    * Byte offset in the archive where this entry's local header starts, for use with a
    * random-access reader.
    */
   public final long localHeaderOffset;
   /**
    * Null when no Unix mode is recorded for the entry.
    */
   public final Integer unixMode;

   public ZipArchiveEntry(String path, boolean isDirectory, int method, long compressedSize, long uncompressedSize, long localHeaderOffset, Integer unixMode) {
      this.path = path;
      this.isDirectory = isDirectory;
      this.method = method;
      this.compressedSize = compressedSize;
      this.uncompressedSize = uncompressedSize;
      this.localHeaderOffset = localHeaderOffset;
      this.unixMode = unixMode;
   }

   /**
    * Two entries are equal only when all seven fields match, so the same path with a different
    * offset or size counts as a different entry.
    */
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (!(other instanceof ZipArchiveEntry)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.path, ((ZipArchiveEntry)other).path)) {
            return false;
         }

         if (this.isDirectory != ((ZipArchiveEntry)other).isDirectory) {
            return false;
         }

         if (this.method != ((ZipArchiveEntry)other).method) {
            return false;
         }

         if (this.compressedSize != ((ZipArchiveEntry)other).compressedSize) {
            return false;
         }

         if (this.uncompressedSize != ((ZipArchiveEntry)other).uncompressedSize) {
            return false;
         }

         if (this.localHeaderOffset != ((ZipArchiveEntry)other).localHeaderOffset) {
            return false;
         }

         if (!Intrinsics.areEqual(this.unixMode, ((ZipArchiveEntry)other).unixMode)) {
            return false;
         }
      }

      result = true;
      return result;
   }

   /**
    * Adds each field in turn to a times-31 running hash: path, directory flag, method, the two
    * sizes and the offset. A null unixMode adds 0 at the end.
    */
   public int hashCode() {
      int withDirectory = HashUtils.hashBoolean(this.path.hashCode() * 31, 31, this.isDirectory);
      int withMethod = ComposeUtilsKt.hashInt(this.method, withDirectory, 31);
      int withCompressed = HashUtils.hashLong(this.compressedSize, withMethod, 31);
      int withUncompressed = HashUtils.hashLong(this.uncompressedSize, withCompressed, 31);
      int withOffset = HashUtils.hashLong(this.localHeaderOffset, withUncompressed, 31);
      Integer unixMode = this.unixMode;
      return withOffset + (unixMode == null ? 0 : unixMode.hashCode());
   }

   /**
    * Builds the text in steps through shared append helpers, keeping the field order of the
    * constructor and ending with unixMode, which prints as "null" when absent.
    */
   public String toString() {
      StringBuilder builder = Utils.buildBool("AgentToolPackageZipEntry(path=", this.path, ", isDirectory=", this.isDirectory, ", method=");
      HashUtils.appendIntAndLong(builder, this.method, ", compressedSize=", this.compressedSize);
      Formatter.appendLabeledLong(this.uncompressedSize, ", uncompressedSize=", ", localHeaderOffset=", builder);
      return builder.append(this.localHeaderOffset).append(", unixMode=").append(this.unixMode).append(")").toString();
   }
}
