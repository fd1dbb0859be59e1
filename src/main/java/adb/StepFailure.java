/*
 * Immutable pairing failure holding a StepKind reason and a raw List of detail entries.
 */
package adb;

import java.util.List;

/** A pairing failure: its reason plus detail. */
public final class StepFailure {
  public final StepKind reason;
  public final List detail;

  public StepFailure(StepKind reason, List detail) {
    this.detail = detail;
    this.reason = reason;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StepFailure)) return false;
    StepFailure that = (StepFailure) other;
    // reason is compared by reference, and detail is compared through ee.l_2.e.
    if (reason != that.reason) return false;
    if (!ee.l_2.e(detail, that.detail)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = reason.hashCode();
    // Uses the List's own hashCode, so detail must be non-null.
    result = 31 * result + detail.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Failure(reason=" + reason + ", detail=" + detail + ")";
  }
}
