/*
 * Wraps a SelfCheckReport as the UpgradeOutcome for a healthy result. Two instances are equal
 * exactly when their reports are equal, and the hash is the report's own hash.
 */
package app.recovery;

import runtime.Intrinsics;

public final class Healthy implements UpgradeOutcome {
    public final SelfCheckReport report;

    public Healthy(SelfCheckReport selfCheckReport) {
        this.report = selfCheckReport;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Healthy)) {
            return false;
        }
        return Intrinsics.equal(this.report, ((Healthy) obj).report);
    }

    public final int hashCode() {
        return this.report.hashCode();
    }

    public final String toString() {
        return "Healthy(report=" + this.report + ")";
    }
}
