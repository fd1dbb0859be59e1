/*
 * Immutable value for one stream's captured text plus the overflow flag, equal when both match.
 */
package adb;

/**
 * Bounded text captured from one process stream.
 *
 * <p>{@code overflowed} tells whether the stream produced more than was captured.
 */
public final class BoundedOutput {
  public final String text;
  public final boolean overflowed;
  public BoundedOutput(String text, boolean overflowed) {
    this.text = text;
    this.overflowed = overflowed;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BoundedOutput)) return false;
    BoundedOutput that = (BoundedOutput) other;
    // text goes through ee.l_2.e, and overflowed is part of equality, so the same text with and
    // without overflow compares unequal.
    if (!ee.l_2.e(text, that.text)) return false;
    if (overflowed != that.overflowed) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // text must be non-null to hash.
    int result = text.hashCode();
    result = 31 * result + Boolean.hashCode(overflowed);
    return result;
  }

  @Override
  public String toString() {
    return "DshBoundedOutput(text=" + text + ", overflowed=" + overflowed + ")";
  }
}
