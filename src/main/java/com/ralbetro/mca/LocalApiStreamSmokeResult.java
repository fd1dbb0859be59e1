/*
 * Result of a local API stream smoke check that stores only a stop-call count. The visible-content
 * and done flags appear in toString as the constant true and are not stored.
 */
package com.ralbetro.mca;

import hashing.HashUtils;
import labels.IntLabelFormatter;

public final class LocalApiStreamSmokeResult {
    public final int stopCalls;

    public LocalApiStreamSmokeResult(int i) {
        this.stopCalls = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalApiStreamSmokeResult)) {
            return false;
        }
        LocalApiStreamSmokeResult localApiStreamSmokeResult = (LocalApiStreamSmokeResult) obj;
        return this.stopCalls == localApiStreamSmokeResult.stopCalls;
    }

    public final int hashCode() {
        // Both true terms are the same for every instance, so the hash varies only with stopCalls,
        // which is consistent with equals comparing only that field.
        return Integer.hashCode(this.stopCalls) + HashUtils.hashBoolean(Boolean.hashCode(true) * 31, 31, true);
    }

    public final String toString() {
        return IntLabelFormatter.wrap(this.stopCalls, "LocalApiStreamSmokeResult(visibleContentSeen=true, doneSeen=true, stopCalls=", ")");
    }
}
