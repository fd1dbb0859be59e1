/*
 * Agent-run outcome for a failure that may be retried, with a required code and an optional
 * message; toString and hashCode treat retryable as true for every instance.
 */
package app.console;

import ee.Intrinsics;
import util.HashUtils;

public final class RetryableFailure implements AgentRunOutcome {
    public final String code;
    public final String message;
    public RetryableFailure(String code, String message) {
        this.code = code;
        this.message = message;
        // The code is always checked against ConsoleLimits.isBoundedText with limit 48, while the
        // message is checked only when present, so a null message is allowed.
        if (!ConsoleLimits.isBoundedText(48, code)) throw new IllegalArgumentException("failure code must be a stable token");
        if (message != null && !ConsoleLimits.isBoundedLine(message)) throw new IllegalArgumentException("Failed requirement.");
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RetryableFailure)) return false;
        RetryableFailure that = (RetryableFailure) other;
        // Both code and message take part; two failures with the same code but different messages
        // are unequal.
        if (!code.equals(that.code)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // retryable is always true and still takes part in the hash
        return HashUtils.mixBoolean(code.hashCode() * 31, 31, true) + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(code=" + code + ", retryable=" + true + ", message=" + message + ")";
    }
}
