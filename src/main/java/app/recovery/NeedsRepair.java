/*
 * An upgrade outcome that pairs a self-check report with the list of mismatched items. Equality
 * and hashCode use both fields, so two instances built from equal values are interchangeable.
 */
package app.recovery;

import java.util.ArrayList;

public final class NeedsRepair implements UpgradeOutcome {

  public final SelfCheckReport report;

  public final ArrayList mismatched;

  public NeedsRepair(SelfCheckReport report, ArrayList mismatched) {
    this.report = report;
    this.mismatched = mismatched;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (!(o instanceof NeedsRepair)) {
        return false;
      }
      NeedsRepair needsRepair = (NeedsRepair) o;
      if (!this.report.equals(needsRepair.report) || !this.mismatched.equals(needsRepair.mismatched)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the two field hashes with the usual 31 multiplier: report * 31 + mismatched.
    return this.mismatched.hashCode() + (this.report.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "NeedsRepair(report=" + this.report + ", mismatched=" + this.mismatched + ")";
  }
}
