/*
 * Immutable record tying a File to a sha256 string and a byte count. The constructor requires all
 * three values, and equals, hashCode and toString cover them in that order.
 */
package com.ralbetro.mca;

import java.io.File;

public final class WrittenTensor {
  public final File file;
  public final String sha256;
  public final long bytes;

  /**
   * The constructor takes bytes first, unlike the field order, so callers pass the count before
   * the file and the digest.
   */
  public WrittenTensor(long bytes, File file, String sha256) {
    ee.l_2.i("file", file);
    ee.l_2.i("sha256", sha256);
    this.file = file;
    this.sha256 = sha256;
    this.bytes = bytes;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WrittenTensor)) {
      return false;
    }
    WrittenTensor writtenTensor = (WrittenTensor) obj;
    return ee.l_2.e(this.file, writtenTensor.file) && ee.l_2.e(this.sha256, writtenTensor.sha256) && this.bytes == writtenTensor.bytes;
  }

  @Override
  public final int hashCode() {
    // java.io.File hashes its abstract path only, not the file's contents. Two records for the
    // same path are told apart in the hash only by sha256 and bytes.
    return Long.hashCode(this.bytes) + l.e0_2.d(this.file.hashCode() * 31, 31, this.sha256);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("WrittenTensor(file=");
    builder.append(this.file);
    builder.append(", sha256=");
    builder.append(this.sha256);
    builder.append(", bytes=");
    return l.e0_2.l(this.bytes, ")", builder);
  }
}
