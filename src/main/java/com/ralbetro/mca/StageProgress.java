/*
 * Value record for one progress report of a request: the request id, the stage name, a message and
 * the elapsed milliseconds, compared on all four.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import util.HashUtils;

public final class StageProgress {
    public final long elapsedMs;
    public final String message;
    public final String requestId;
    public final String stage;

    /**
     * Takes elapsedMs first, although it is the last field compared and printed.
     */
    public StageProgress(final long elapsedMs, final String requestId, final String stage, final String message) {
        this.requestId = requestId;
        this.stage = stage;
        this.message = message;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StageProgress)) {
            return false;
        }
        final StageProgress stageProgress = (StageProgress)o;
        return Intrinsics.e((Object)this.requestId, (Object)stageProgress.requestId) && Intrinsics.e((Object)this.stage, (Object)stageProgress.stage) && Intrinsics.e((Object)this.message, (Object)stageProgress.message) && this.elapsedMs == stageProgress.elapsedMs;
    }

    @Override
    public final int hashCode() {
        // Starts from the requestId hash times 31, folds in stage and message through HashUtils,
        // then adds the elapsed-time hash; requestId must be non-null here or hashCode throws
        // NullPointerException.
        return Long.hashCode(this.elapsedMs) + HashUtils.mixStringHash(HashUtils.mixStringHash(this.requestId.hashCode() * 31, 31, this.stage), 31, this.message);
    }

    @Override
    public final String toString() {
        // Prints under the label Progress rather than the class name.
        final StringBuilder builder = HashUtils.builderOf("Progress(requestId=", this.requestId, ", stage=", this.stage, ", message=");
        builder.append(this.message);
        builder.append(", elapsedMs=");
        builder.append(this.elapsedMs);
        builder.append(")");
        return builder.toString();
    }
}
