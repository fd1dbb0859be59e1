/*
 * Immutable pair of a path relative to the DSH home and the native library file name linked there,
 * compared by value.
 */
package dsh.client;

import app.tasks.Formatter;

import intrinsics.Intrinsics;

public final class ToolLink {
  public final String payloadRelativePath;
  public final String libraryName;

  public ToolLink(String payloadRelativePath, String libraryName) {
    this.payloadRelativePath = payloadRelativePath;
    this.libraryName = libraryName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ToolLink)) {
      return false;
    }
    ToolLink that = (ToolLink) other;
    if (!Intrinsics.areEqual(payloadRelativePath, that.payloadRelativePath)) {
      return false;
    }
    if (!Intrinsics.areEqual(libraryName, that.libraryName)) {
      return false;
    }
    return true;
  }

  /**
   * The result is 31 times the path hash plus the library hash, matching equals, which compares
   * the same two fields; both must be non-null to hash.
   */
  @Override
  public final int hashCode() {
    int hash = payloadRelativePath.hashCode() * 31;
    return libraryName.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return Formatter.concat(
        "ToolLink(payloadRelativePath=", payloadRelativePath, ", libraryName=", libraryName, ")");
  }
}
