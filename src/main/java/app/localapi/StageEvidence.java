/*
 * Immutable set of five long counters: invocations and successes, tile invocations and tile
 * successes, and steps. UltraFixEvidence holds one for each of its four stage fields. Equality,
 * hashing and text all cover the five counters in the same order.
 */
package app.localapi;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class StageEvidence {
    public final long invocationCount;
    public final long successCount;
    public final long tileInvocationCount;
    public final long tileSuccessCount;
    public final long stepCount;

    /**
     * No relation between the counters is checked; a successCount above invocationCount, or
     * negative values, are stored as given.
     */
    public StageEvidence(long invocationCount, long successCount, long tileInvocationCount, long tileSuccessCount, long stepCount) {
        this.invocationCount = invocationCount;
        this.successCount = successCount;
        this.tileInvocationCount = tileInvocationCount;
        this.tileSuccessCount = tileSuccessCount;
        this.stepCount = stepCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof StageEvidence)) { return false; }
        StageEvidence evidence = (StageEvidence) other;
        if (this.invocationCount != evidence.invocationCount) { return false; }
        if (this.successCount != evidence.successCount) { return false; }
        if (this.tileInvocationCount != evidence.tileInvocationCount) { return false; }
        if (this.tileSuccessCount != evidence.tileSuccessCount) { return false; }
        return this.stepCount == evidence.stepCount;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(invocationCount) times 31 and nests HashUtils.mixLong for
        // successCount, tileInvocationCount and tileSuccessCount, each with multiplier 31;
        // stepCount's hash is added last with no multiplier.
        return Long.hashCode(this.stepCount) + HashUtils.mixLong(this.tileSuccessCount, HashUtils.mixLong(this.tileInvocationCount, HashUtils.mixLong(this.successCount, Long.hashCode(this.invocationCount) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as StageEvidence(invocationCount=3, successCount=3,
        // tileInvocationCount=12, tileSuccessCount=12, stepCount=20).
        StringBuilder builder = StringBuilderUtils.startWithLong(this.invocationCount, "StageEvidence(invocationCount=", ", successCount=");
        builder.append(this.successCount);
        Formatter.appendLongField(this.tileInvocationCount, ", tileInvocationCount=", ", tileSuccessCount=", builder);
        StringBuilder sb = builder.append(this.tileSuccessCount);
        return ComposeUtilsKt.finishWithLong(this.stepCount, ", stepCount=", ")", sb);
    }
}
