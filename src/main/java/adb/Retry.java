/*
 * Immutable pair of a retry attempt number and its delay in milliseconds, equal when both numbers
 * match.
 */
package adb;

/** A retry attempt and the delay before it. */
public final class Retry {
  public final int attempt;
  public final long delayMillis;

  public Retry(int attempt, long delayMillis) {
    this.attempt = attempt;
    this.delayMillis = delayMillis;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Retry)) return false;
    Retry that = (Retry) other;
    if (attempt != that.attempt) return false;
    if (delayMillis != that.delayMillis) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both fields with the usual multiplier of 31, so equal attempts and delays always
    // hash alike.
    int result = Integer.hashCode(attempt);
    result = 31 * result + Long.hashCode(delayMillis);
    return result;
  }

  @Override
  public String toString() {
    return "Retry(attempt=" + attempt + ", delayMillis=" + delayMillis + ")";
  }
}
