/*
 * GateDecision variant that holds a MaintenanceStartupReport and returns it through getReport;
 * equality, hash and text all delegate to the report.
 */
package app.recovery;

import ee.l_2;

public final class Proceed implements GateDecision {
    public final MaintenanceStartupReport report;

    public Proceed(MaintenanceStartupReport report) {
        // report is stored without a check. hashCode calls report.hashCode(), so a null report
        // makes hashing throw NullPointerException.
        this.report = report;
    }

    @Override // app.recovery.GateDecision
    public final MaintenanceStartupReport getReport() {
        return this.report;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Proceed)) {
            return false;
        }
        Proceed proceed = (Proceed) other;
        if (!l_2.e(this.report, proceed.report)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.report.hashCode();
    }

    @Override
    public final String toString() {
        return "Proceed(report=" + this.report + ")";
    }
}
