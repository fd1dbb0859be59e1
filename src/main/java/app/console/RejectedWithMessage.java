/*
 * Agent-run outcome rejecting a request with a DenyReason and a message; the message must pass
 * ConsoleLimits.isBoundedLine or construction throws after both fields are assigned.
 */
package app.console;

import ee.Intrinsics;

public final class RejectedWithMessage implements AgentRunOutcome {
    public final DenyReason reason;
    public final String message;
    public RejectedWithMessage(DenyReason reason, String message) {
        this.reason = reason;
        this.message = message;
        if (!ConsoleLimits.isBoundedLine(message)) throw new IllegalArgumentException("Failed requirement.");
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RejectedWithMessage)) return false;
        RejectedWithMessage that = (RejectedWithMessage) other;
        // reason is compared by identity; hashCode dereferences it, so it must be non-null, while
        // a null message would hash as 0.
        if (this.reason != that.reason) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode() * 31 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + reason + ", message=" + message + ")";
    }
}
