/*
 * Represents a gate decision that blocks startup. It pairs an optional startup report with a
 * required failure: the constructor rejects a null failure but accepts a null report. Equality
 * compares both fields, and the hash combines them the same way.
 */
package app.recovery;

import intrinsics.Intrinsics;

public final class BlockedState implements GateDecision {
    public final MaintenanceStartupReport report;
    public final MaintenanceFailure failure;

    public BlockedState(MaintenanceStartupReport report, MaintenanceFailure failure) {
        Intrinsics.checkNotNullParameter("failure", failure);
        this.report = report;
        this.failure = failure;
    }

    @Override
    public final MaintenanceStartupReport getReport() {
        return report;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof BlockedState) {
                BlockedState other = (BlockedState) o;
                if (!Intrinsics.areEqual(report, other.report)) {
                    return false;
                }

                if (!Intrinsics.areEqual(failure, other.failure)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null report contributes zero, so a blocked state without a report hashes to
        // failure.hashCode(); otherwise the hash is 31 times the report hash plus the failure
        // hash.
        int result = (this.report == null ? 0 : this.report.hashCode()) * 31;
        return this.failure.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Blocked(report=" + report + ", failure=" + failure + ")";
    }
}
