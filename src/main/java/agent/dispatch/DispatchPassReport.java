/*
 * Immutable tally of one dispatch pass: nine int counters set once in the constructor, with value
 * equality, hashing and a text form built from all nine.
 */
package agent.dispatch;

import app.runtime3.StringFormatter;
import app.chat3.ComposeUtilsKt;
import text.BooleanLabelAppender;
import util.HashUtils;

/**
 * Counts of what one dispatch pass did, by outcome.
 */
public final class DispatchPassReport {
    public final int examined;
    public final int dispatched;
    public final int settled;
    public final int needsReview;
    public final int expired;
    public final int failed;
    public final int deferred;
    public final int skipped;
    public final int handedOff;

    /**
     * Stores the counts as given with no checks, so zero and negative values are accepted; the
     * argument order matches the field order.
     */
    public DispatchPassReport(int examined, int dispatched, int settled, int needsReview, int expired, int failed, int deferred, int skipped, int handedOff) {
        this.examined = examined;
        this.dispatched = dispatched;
        this.settled = settled;
        this.needsReview = needsReview;
        this.expired = expired;
        this.failed = failed;
        this.deferred = deferred;
        this.skipped = skipped;
        this.handedOff = handedOff;
    }

    /**
     * Two reports are equal only when all nine counters match; any other type, including a
     * ReconcileReport with the same numbers, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DispatchPassReport)) {
            return false;
        }
        DispatchPassReport agentDispatchPassReport = (DispatchPassReport) obj;
        if (this.examined != agentDispatchPassReport.examined || this.dispatched != agentDispatchPassReport.dispatched || this.settled != agentDispatchPassReport.settled || this.needsReview != agentDispatchPassReport.needsReview || this.expired != agentDispatchPassReport.expired || this.failed != agentDispatchPassReport.failed || this.deferred != agentDispatchPassReport.deferred || this.skipped != agentDispatchPassReport.skipped || this.handedOff != agentDispatchPassReport.handedOff) {
            return false;
        }
        return true;
    }

    /**
     * Folds the counters in field order through ComposeUtilsKt.hashCombine with multiplier 31,
     * seeding with examined times 31 and adding handedOff's hash at the end, so it reads the same
     * fields that equals compares.
     */
    public final int hashCode() {
        return Integer.hashCode(this.handedOff) + ComposeUtilsKt.hashCombine(this.skipped, ComposeUtilsKt.hashCombine(this.deferred, ComposeUtilsKt.hashCombine(this.failed, ComposeUtilsKt.hashCombine(this.expired, ComposeUtilsKt.hashCombine(this.needsReview, ComposeUtilsKt.hashCombine(this.settled, ComposeUtilsKt.hashCombine(this.dispatched, Integer.hashCode(this.examined) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Builds the text in pieces through shared string helpers. The printed label is
     * AgentDispatchPassReport, not the class name, so search logs for that label.
     */
    public final String toString() {
        StringBuilder t = HashUtils.newIntBuilder(this.examined, "AgentDispatchPassReport(examined=", ", dispatched=", ", settled=", this.dispatched);
        StringFormatter.appendInts(t, this.settled, ", needsReview=", this.needsReview, ", expired=");
        StringFormatter.appendInts(t, this.expired, ", failed=", this.failed, ", deferred=");
        StringFormatter.appendInts(t, this.deferred, ", skipped=", this.skipped, ", handedOff=");
        return BooleanLabelAppender.finishWithInt(this.handedOff, ")", t);
    }
}
