/*
 * Immutable tally of one reconcile pass: seven int counters with value equality, hashing and text.
 * Unlike DispatchPassReport, it has no dispatched or handedOff count.
 */
package agent.dispatch;

import app.runtime3.StringFormatter;
import app.chat3.ComposeUtilsKt;
import text.BooleanLabelAppender;
import util.HashUtils;

/**
 * Counts of what one reconcile pass did, by outcome.
 */
public final class ReconcileReport {
    public final int examined;
    public final int settled;
    public final int needsReview;
    public final int expired;
    public final int failed;
    public final int deferred;
    public final int skipped;

    /**
     * Stores each count as given; there are no range checks, so negative values are kept.
     */
    public ReconcileReport(int examined, int settled, int needsReview, int expired, int failed, int deferred, int skipped) {
        this.examined = examined;
        this.settled = settled;
        this.needsReview = needsReview;
        this.expired = expired;
        this.failed = failed;
        this.deferred = deferred;
        this.skipped = skipped;
    }

    /**
     * Equal only to another ReconcileReport whose seven counters all match; a DispatchPassReport
     * with the same numbers is not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconcileReport)) {
            return false;
        }
        ReconcileReport agentDispatchReconcileReport = (ReconcileReport) obj;
        if (this.examined != agentDispatchReconcileReport.examined || this.settled != agentDispatchReconcileReport.settled || this.needsReview != agentDispatchReconcileReport.needsReview || this.expired != agentDispatchReconcileReport.expired || this.failed != agentDispatchReconcileReport.failed || this.deferred != agentDispatchReconcileReport.deferred || this.skipped != agentDispatchReconcileReport.skipped) {
            return false;
        }
        return true;
    }

    /**
     * Folds the counters in field order with multiplier 31 through ComposeUtilsKt.hashCombine,
     * starting from examined times 31 and adding skipped's hash last.
     */
    public final int hashCode() {
        return Integer.hashCode(this.skipped) + ComposeUtilsKt.hashCombine(this.deferred, ComposeUtilsKt.hashCombine(this.failed, ComposeUtilsKt.hashCombine(this.expired, ComposeUtilsKt.hashCombine(this.needsReview, ComposeUtilsKt.hashCombine(this.settled, Integer.hashCode(this.examined) * 31, 31), 31), 31), 31), 31);
    }

    /**
     * The printed label is AgentDispatchReconcileReport rather than the class name, followed by
     * all seven counters in field order.
     */
    public final String toString() {
        StringBuilder t = HashUtils.newIntBuilder(this.examined, "AgentDispatchReconcileReport(examined=", ", settled=", ", needsReview=", this.settled);
        StringFormatter.appendInts(t, this.needsReview, ", expired=", this.expired, ", failed=");
        StringFormatter.appendInts(t, this.failed, ", deferred=", this.deferred, ", skipped=");
        return BooleanLabelAppender.finishWithInt(this.skipped, ")", t);
    }
}
