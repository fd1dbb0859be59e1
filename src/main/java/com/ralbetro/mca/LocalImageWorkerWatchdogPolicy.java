/*
 * Groups a timeout in milliseconds with a timeout code and a runtime label as one immutable value.
 * equals, hashCode and toString each cover all three fields, so two policies with the same numbers
 * and strings are interchangeable.
 */
package com.ralbetro.mca;

import hashing.HashUtils;
import app.localapi.Utils;

public final class LocalImageWorkerWatchdogPolicy {
    public final long timeoutMs;
    public final String timeoutCode;
    public final String runtimeLabel;

    public LocalImageWorkerWatchdogPolicy(final long timeoutMs, final String timeoutCode, final String runtimeLabel) {
        this.timeoutMs = timeoutMs;
        this.timeoutCode = timeoutCode;
        this.runtimeLabel = runtimeLabel;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageWorkerWatchdogPolicy)) {
            return false;
        }
        final LocalImageWorkerWatchdogPolicy localImageWorkerWatchdogPolicy = (LocalImageWorkerWatchdogPolicy)obj;
        return this.timeoutMs == localImageWorkerWatchdogPolicy.timeoutMs && ee.l_2.e(this.timeoutCode, localImageWorkerWatchdogPolicy.timeoutCode) && ee.l_2.e(this.runtimeLabel, localImageWorkerWatchdogPolicy.runtimeLabel);
    }

    @Override
    public final int hashCode() {
        // runtimeLabel is hashed without a null guard, so hashCode needs it non-null, although the
        // constructor stores whatever it is given.
        final int partial = HashUtils.mixString(Long.hashCode(this.timeoutMs) * 31, 31, this.timeoutCode);
        return this.runtimeLabel.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // Prints LocalImageWorkerWatchdogPolicy(timeoutMs=..., timeoutCode=..., runtimeLabel=...)
        // with the fields in declaration order.
        return HashUtils.finish(Utils.buildLong(this.timeoutMs, "LocalImageWorkerWatchdogPolicy(timeoutMs=", ", timeoutCode=", this.timeoutCode), ", runtimeLabel=", this.runtimeLabel, ")");
    }
}
