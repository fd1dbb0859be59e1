/*
 * Upgrade outcome that carries a SelfCheckReport and a list of reasons; equals and hashCode use
 * both, through the report's and the list's own methods.
 */
package app.recovery;

import java.util.ArrayList;

public final class RequiresAttention implements UpgradeOutcome {
    public final SelfCheckReport report;
    public final ArrayList reasons;

    public RequiresAttention(SelfCheckReport report, ArrayList reasons) {
        this.report = report;
        // The reasons list is kept by reference and not copied, so later changes to it alter
        // equality and hash.
        this.reasons = reasons;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequiresAttention) {
            RequiresAttention requiresAttention = (RequiresAttention) obj;
            // Both fields are called directly, so a null report or reasons list throws
            // NullPointerException here instead of comparing false.
            if (this.report.equals(requiresAttention.report) && this.reasons.equals(requiresAttention.reasons)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.reasons.hashCode() + (this.report.hashCode() * 31);
    }

    public final String toString() {
        return "RequiresAttention(report=" + this.report + ", reasons=" + this.reasons + ")";
    }
}
