/*
 * Holds a list of self-check results and the time in milliseconds they were taken. Two reports are
 * equal only when both the list contents and the timestamp match.
 */
package app.recovery;

import java.util.ArrayList;

public final class SelfCheckReport {
    public final ArrayList checks;
    public final long atMillis;

    public SelfCheckReport(ArrayList checks, long atMillis) {
        this.checks = checks;
        this.atMillis = atMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelfCheckReport) {
            SelfCheckReport selfCheckReport = (SelfCheckReport) obj;
            if (this.checks.equals(selfCheckReport.checks) && this.atMillis == selfCheckReport.atMillis) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A rerun with identical results but a later atMillis hashes differently, because the
        // timestamp's Long hash is added to the weighted list hash.
        return Long.hashCode(this.atMillis) + (this.checks.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshSelfCheckReport(checks=");
        sb.append(this.checks);
        sb.append(", atMillis=");
        sb.append(this.atMillis);
        sb.append(")");
        return sb.toString();
    }
}
