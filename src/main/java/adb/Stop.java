/*
 * Immutable value wrapping the ManifestDependency block that caused a stop.
 */
package adb;

/** A stop carrying the block that caused it. */
public final class Stop {
  public final ManifestDependency block;

  public Stop(ManifestDependency block) {
    this.block = block;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Stop)) return false;
    Stop that = (Stop) other;
    // Blocks are compared by reference, and hashCode needs a non-null block.
    return block == that.block;
  }

  @Override
  public int hashCode() {
    return block.hashCode();
  }

  @Override
  public String toString() {
    return "Stop(block=" + block + ")";
  }
}
