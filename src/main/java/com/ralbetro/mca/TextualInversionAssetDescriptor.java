/*
 * Immutable record of a textual inversion execution asset file: label, absolute path, size,
 * SHA-256 text, nullable file key and modification time. The constructor stores all fields and
 * then checks label, path, size, hash and time in that order, throwing IllegalArgumentException at
 * the first failure, so a caller never receives an instance with a failing value. matchesIdentity
 * tests the same six fields as equals but takes a descriptor directly.
 */
package com.ralbetro.mca;

import java.io.File;

public final class TextualInversionAssetDescriptor {
   public final String label;
   public final String path;
   public final long sizeBytes;
   public final String sha256;
   public final String fileKey;
   public final long lastModifiedMillis;

   public TextualInversionAssetDescriptor(long sizeBytes, long lastModifiedMillis, String label, String path, String sha256, String fileKey) {
      ee.l_2.i("label", label);
      ee.l_2.i("sha256", sha256);
      this.label = label;
      this.path = path;
      this.sizeBytes = sizeBytes;
      this.sha256 = sha256;
      this.fileKey = fileKey;
      this.lastModifiedMillis = lastModifiedMillis;
      boolean invalidLabel;
      if (!ah.q_2.J0(label) && label.length() <= 4096 && !ah.q_2.t0(label, '\u001f') && !ah.q_2.t0(label, '\0')) {
         invalidLabel = false;
      } else {
         invalidLabel = true;
      }

      if (invalidLabel) {
         throw new IllegalArgumentException("Textual inversion execution asset label is invalid.");
      } else if (!(new File(path)).isAbsolute() || path.length() > 4096) {
         throw new IllegalArgumentException("Textual inversion execution asset path must be absolute.");
      } else if (sizeBytes <= 0L) {
         throw new IllegalArgumentException("Textual inversion execution asset size must be positive.");
      } else if (!ArtifactValidation.sha256HexPattern.f(sha256)) {
         throw new IllegalArgumentException("Textual inversion execution asset SHA-256 is invalid.");
      } else if (lastModifiedMillis < 0L) {
         throw new IllegalArgumentException("Textual inversion execution asset modification time must be non-negative.");
      }
   }

   public final boolean matchesIdentity(TextualInversionAssetDescriptor other) {
      ee.l_2.i("other", other);
      return ee.l_2.e(this.label, other.label)
         && ee.l_2.e(this.path, other.path)
         && ee.l_2.e(this.fileKey, other.fileKey)
         && this.sizeBytes == other.sizeBytes
         && this.lastModifiedMillis == other.lastModifiedMillis
         && ee.l_2.e(this.sha256, other.sha256);
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof TextualInversionAssetDescriptor)) {
         return false;
      }
      TextualInversionAssetDescriptor other = (TextualInversionAssetDescriptor) object;
      if (!ee.l_2.e(label, other.label)) {
         return false;
      }
      if (!ee.l_2.e(path, other.path)) {
         return false;
      }
      if (sizeBytes != other.sizeBytes) {
         return false;
      }
      if (!ee.l_2.e(sha256, other.sha256)) {
         return false;
      }
      if (!ee.l_2.e(fileKey, other.fileKey)) {
         return false;
      }
      return lastModifiedMillis == other.lastModifiedMillis;
   }

   @Override
   public final int hashCode() {
      // label, path and sha256 are hashed without a null check; only fileKey adds 0 when null.
      int result = label.hashCode() * 31;
      result = (result + path.hashCode()) * 31;
      result = (result + Long.hashCode(sizeBytes)) * 31;
      result = (result + sha256.hashCode()) * 31;
      result = (result + (fileKey == null ? 0 : fileKey.hashCode())) * 31;
      return Long.hashCode(lastModifiedMillis) + result;
   }

   @Override
   public final String toString() {
      return "TextualInversionExecutionAssetDescriptor(label=" + label + ", path=" + path + ", sizeBytes=" + sizeBytes
         + ", sha256=" + sha256 + ", fileKey=" + fileKey + ", lastModifiedMillis=" + lastModifiedMillis + ")";
   }
}
