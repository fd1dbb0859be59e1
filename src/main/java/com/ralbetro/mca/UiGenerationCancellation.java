/*
 * Value holder for one UI generation cancellation: the owner, the pendingCancelled and
 * stopLocalRuntime flags, the invalidated run id and an optional local attempt. These five final
 * fields drive equals, hashCode and toString; pendingPrompt is a separate mutable field outside
 * all three.
 */
package com.ralbetro.mca;

import runtime.Intrinsics;

public final class UiGenerationCancellation {
    public final Object owner;
    public final boolean pendingCancelled;
    public final boolean stopLocalRuntime;
    /**
     * Compared with == and hashed with Long.hashCode.
     */
    public final long invalidatedRunId;
    public final LocalGenerationAttempt localAttempt;
    /**
     * The pending prompt message SessionRefreshJob deletes (through ContinuationTask variant 14) before it stops
     * the runtime; null when there is none. Nothing in the tree sets it yet.
     */
    public MessageRef pendingPrompt;

    /**
     * No argument is checked, and pendingPrompt is not set here, so it starts null; since equals
     * and hashCode skip it, two instances differing only there compare equal.
     */
    public UiGenerationCancellation(Object owner, boolean pendingCancelled, boolean stopLocalRuntime, long invalidatedRunId, LocalGenerationAttempt localAttempt) {
        this.owner = owner;
        this.pendingCancelled = pendingCancelled;
        this.stopLocalRuntime = stopLocalRuntime;
        this.invalidatedRunId = invalidatedRunId;
        this.localAttempt = localAttempt;
    }

    public final boolean equals(Object arg) {
        if(this == arg) {
            return true;
        }

        if(!(arg instanceof UiGenerationCancellation)) {
            return false;
        }

        UiGenerationCancellation other = (UiGenerationCancellation) arg;
        if(!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
        }

        if(this.pendingCancelled != other.pendingCancelled) {
            return false;
        }

        if(this.stopLocalRuntime != other.stopLocalRuntime) {
            return false;
        }

        if(this.invalidatedRunId != other.invalidatedRunId) {
            return false;
        }

        if(!Intrinsics.areEqual(this.localAttempt, other.localAttempt)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // owner and localAttempt may be null and then add 0; the rest fold with multiplier 31.
        int result = (this.owner == null ? 0 : this.owner.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.pendingCancelled)) * 31;
        result = (result + Boolean.hashCode(this.stopLocalRuntime)) * 31;
        result = (result + Long.hashCode(this.invalidatedRunId)) * 31;
        return result + (this.localAttempt != null ? this.localAttempt.hashCode() : 0);
    }

    public final String toString() {
        return "UiGenerationCancellation(owner=" + this.owner + ", pendingCancelled=" + this.pendingCancelled + ", stopLocalRuntime=" + this.stopLocalRuntime + ", invalidatedRunId=" + this.invalidatedRunId + ", localAttempt=" + this.localAttempt + ")";
    }
}
