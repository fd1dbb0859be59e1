/*
 * Records a process exit as an immutable value: the process name, a millisecond timestamp, and
 * integer reason and status codes. Equality compares all four fields, hashCode folds them with
 * multiplier 31 in declaration order, and toString lists them in the same order.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.datautil.HashUtils;
import app.runtime3.StringFormatter;
import ee.l_2;

public final class QwenWorkerExitEvidence {
    public final String processName;
    public final long timestampMs;
    public final int reason;
    public final int status;

    /**
     * The parameter order (reason, status, timestampMs, processName) differs from the field order,
     * so callers must pass the two ints first.
     */
    public QwenWorkerExitEvidence(int reason, int status, long timestampMs, String processName) {
        this.processName = processName;
        this.timestampMs = timestampMs;
        this.reason = reason;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof QwenWorkerExitEvidence)) {
                return false;
            }
            QwenWorkerExitEvidence qwenWorkerExitEvidence = (QwenWorkerExitEvidence) other;
            if (!l_2.e(this.processName, qwenWorkerExitEvidence.processName)) {
                return false;
            }
            if (this.timestampMs != qwenWorkerExitEvidence.timestampMs) {
                return false;
            }
            if (this.reason != qwenWorkerExitEvidence.reason) {
                return false;
            }
            if (this.status != qwenWorkerExitEvidence.status) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // processName.hashCode() is called directly, so hashing requires a non-null name. The
        // value starts at name * 31, then folds in the timestamp, then the reason, and adds status
        // last.
        return Integer.hashCode(this.status) + ComposeUtilsKt.hashCombine(this.reason, HashUtils.combineLong(this.timestampMs, this.processName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The helper takes the timestamp first but is also given the labels around the name. The
        // pair append that follows then adds the reason and status labels with their values.
        StringBuilder newStringBuilderWith = ComposeUtilsKt.newStringBuilderWith(this.timestampMs, "QwenWorkerExitEvidence(processName=", this.processName, ", timestampMs=");
        StringFormatter.appendIntPair(newStringBuilderWith, ", reason=", this.reason, ", status=", this.status);
        newStringBuilderWith.append(")");
        return newStringBuilderWith.toString();
    }
}
