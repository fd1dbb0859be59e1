/*
 * Immutable value describing a change that was not applied: why, which binding was retained if
 * any, the in-flight call count if observed, and the change itself. equals checks the reason first
 * by reference, then the nullable retained id and call count, then the change; hashCode and
 * toString walk the fields in that same order.
 */
package app.gate;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredChange {
    public final DeferredReason reason;
    /**
     * Null when no binding was retained; equals, hashCode and toString each handle that case
     * explicitly.
     */
    public final String retained;
    public final Integer inFlightCalls;
    public final String change;

    public DeferredChange(DeferredReason reason, String retained, Integer inFlightCalls, String change) {
        this.reason = reason;
        this.retained = retained;
        this.inFlightCalls = inFlightCalls;
        this.change = change;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeferredChange)) {
            return false;
        }
        DeferredChange deferredChange = (DeferredChange) other;
        // Reasons are compared with ==, by reference rather than through equals.
        if (this.reason != deferredChange.reason) {
            return false;
        }
        String retainedId = this.retained;
        String otherRetainedId = deferredChange.retained;
        if (retainedId == null) {
            if (otherRetainedId != null) {
                return false;
            }
        } else if (otherRetainedId == null || !Intrinsics.areEqual(retainedId, otherRetainedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inFlightCalls, deferredChange.inFlightCalls) || !Intrinsics.areEqual(this.change, deferredChange.change)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // reason and change are dereferenced directly, so hashCode throws if either is null; a
        // null retained id or call count contributes 0.
        int hash = this.reason.hashCode() * 31;
        String retainedId = this.retained;
        int withRetained = (hash + (retainedId == null ? 0 : retainedId.hashCode())) * 31;
        Integer calls = this.inFlightCalls;
        return this.change.hashCode() + ((withRetained + (calls != null ? calls.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Deferred(reason=");
        builder.append(this.reason);
        builder.append(", retained=");
        String retainedText = this.retained;
        if (retainedText == null) {
            retainedText = "null";
        }
        builder.append(retainedText);
        builder.append(", inFlightCalls=");
        builder.append(this.inFlightCalls);
        builder.append(", change=");
        builder.append(this.change);
        builder.append(")");
        return builder.toString();
    }
}
