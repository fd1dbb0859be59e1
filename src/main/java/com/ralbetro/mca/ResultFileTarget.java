/*
 * Immutable pair of a partial file and an output file with value equality over both, a hash of
 * partial.hashCode() * 31 + output.hashCode(), and a string form built from each File's toString.
 */
package com.ralbetro.mca;

import checks.Intrinsics;
import java.io.File;

public final class ResultFileTarget {
  public final File partial;
  public final File output;

  public ResultFileTarget(java.io.File partial, java.io.File output) {
    super();
    this.partial = partial;
    this.output = output;
  }

  @Override
  public final boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ResultFileTarget)) {
      return false;
    }
    ResultFileTarget target = (ResultFileTarget) other;
    if (!Intrinsics.areEqual(this.partial, target.partial)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.output, target.output)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on both files directly, so a target holding a null file cannot be hashed.
    return this.output.hashCode() + (this.partial.hashCode() * 31);
  }

  @Override
  public final java.lang.String toString() {
    return "ResultFileTarget(partial=" + this.partial + ", output=" + this.output + ")";
  }
}
