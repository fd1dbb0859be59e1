/*
 * Immutable policy for a local chat worker operation: a timeout in milliseconds, the failure code
 * reported on timeout, an optional operation label, and whether cancelling forces process
 * recovery. An instance comes from the full constructor, from the mask constructor with a fixed
 * failure code and label, or from copy, which merges an existing policy with new values bit by
 * bit.
 */
package com.ralbetro.mca;

import lang.Checks;

public final class LocalChatWorkerOperationPolicy {
    public final long timeoutMs;

    public final String timeoutFailureCode;

    public final String operationLabel;

    public final boolean forceProcessRecoveryOnCancel;

    public LocalChatWorkerOperationPolicy(long timeoutMs, String timeoutFailureCode, String operationLabel, boolean forceProcessRecoveryOnCancel) {
        this.timeoutMs = timeoutMs;
        this.timeoutFailureCode = timeoutFailureCode;
        this.operationLabel = operationLabel;
        this.forceProcessRecoveryOnCancel = forceProcessRecoveryOnCancel;
    }

    // Bit 4 of mask leaves the operation label unset.
    public LocalChatWorkerOperationPolicy(int mask, long timeoutMs) {
        // With mask 0 the result has the fixed failure code, the fixed label and
        // forceProcessRecoveryOnCancel false; with mask 4 the label is null; other bits of mask
        // have no effect.
        this(timeoutMs, "worker_watchdog_timeout", (mask & 4) != 0 ? null : "runtime stats during native generation", false);
    }

    // Each set bit of mask keeps the matching value of policy; without bit 8 recovery on cancel is forced.
    public static LocalChatWorkerOperationPolicy copy(LocalChatWorkerOperationPolicy policy, long timeoutMs, String timeoutFailureCode, String operationLabel, int mask) {
        // Example: mask 5 (values 1 and 4) keeps the timeout and label of policy and takes the
        // given failure code; bit 8 is clear, so forced recovery becomes true and no argument
        // supplies it.
        long newTimeoutMs = (mask & 1) != 0 ? policy.timeoutMs : timeoutMs;
        String newFailureCode = (mask & 2) != 0 ? policy.timeoutFailureCode : timeoutFailureCode;
        String newLabel = (mask & 4) != 0 ? policy.operationLabel : operationLabel;
        boolean newForceRecovery = (mask & 8) != 0 ? policy.forceProcessRecoveryOnCancel : true;
        // The check runs on the chosen failure code, so it applies whether that code came from
        // policy or from the argument.
        Checks.checkParameter("timeoutFailureCode", newFailureCode);
        return new LocalChatWorkerOperationPolicy(newTimeoutMs, newFailureCode, newLabel, newForceRecovery);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalChatWorkerOperationPolicy)) {
            return false;
        }
        LocalChatWorkerOperationPolicy that = (LocalChatWorkerOperationPolicy) other;
        if (this.timeoutMs != that.timeoutMs) {
            return false;
        }
        if (!Checks.areEqual(this.timeoutFailureCode, that.timeoutFailureCode)) {
            return false;
        }
        if (!Checks.areEqual(this.operationLabel, that.operationLabel)) {
            return false;
        }
        return this.forceProcessRecoveryOnCancel == that.forceProcessRecoveryOnCancel;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.timeoutMs);
        result = (31 * result) + this.timeoutFailureCode.hashCode();
        // operationLabel may be null and then adds 0; timeoutFailureCode is hashed directly.
        result = (31 * result) + (this.operationLabel == null ? 0 : this.operationLabel.hashCode());
        return (31 * result) + Boolean.hashCode(this.forceProcessRecoveryOnCancel);
    }

    @Override
    public String toString() {
        return "LocalChatWorkerOperationPolicy(timeoutMs=" + this.timeoutMs + ", timeoutFailureCode=" + this.timeoutFailureCode + ", operationLabel=" + this.operationLabel + ", forceProcessRecoveryOnCancel=" + this.forceProcessRecoveryOnCancel + ")";
    }
}
