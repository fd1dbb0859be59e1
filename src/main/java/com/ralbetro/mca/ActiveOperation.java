/*
 * Tracks one in-flight request: its id, an optional kind, the listener that receives its status,
 * two flags that both start false, a failure reason, and a worker death recipient that starts null
 * and can be assigned later. The flags are AtomicBoolean so separate threads can flip them without
 * locking, and failureReason is volatile so a write on one thread is seen by readers on others.
 * equals, hashCode and toString cover every field except failureReason.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicBoolean;

import ee.Intrinsics;
import l.HashUtils;

public final class ActiveOperation {
    /**
     * Not set by the constructor, so it stays null until some caller records a reason.
     */
    public volatile String failureReason;
    public final StatusListener callback;
    public final AtomicBoolean cancelled;
    /**
     * Neither final nor volatile; equals compares it and hashCode counts a null value as zero.
     */
    public WorkerDeathRecipient deathRecipient;
    public final String kind;
    public final String requestId;
    public final AtomicBoolean terminalSent;

    public ActiveOperation(String str, String str2, StatusListener statusListener) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
        // Only requestId and callback are checked; kind is not, so it may be null.
        Intrinsics.checkNotNullParameter("requestId", str);
        Intrinsics.checkNotNullParameter("callback", statusListener);
        this.requestId = str;
        this.kind = str2;
        this.callback = statusListener;
        this.terminalSent = atomicBoolean;
        this.cancelled = atomicBoolean2;
        this.deathRecipient = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveOperation)) {
            return false;
        }
        ActiveOperation activeOperation = (ActiveOperation) obj;
        // AtomicBoolean keeps Object's identity equals, and the constructor always makes fresh
        // flag objects, so two separately built operations never compare equal even with the same
        // id, kind and callback.
        return Intrinsics.areEqual(this.requestId, activeOperation.requestId) && Intrinsics.areEqual(this.kind, activeOperation.kind) && Intrinsics.areEqual(this.callback, activeOperation.callback) && Intrinsics.areEqual(this.terminalSent, activeOperation.terminalSent) && Intrinsics.areEqual(this.cancelled, activeOperation.cancelled) && Intrinsics.areEqual(this.deathRecipient, activeOperation.deathRecipient);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.requestId.hashCode() * 31;
        String str = this.kind;
        int hashCode2 = (this.cancelled.hashCode() + ((this.terminalSent.hashCode() + ((this.callback.hashCode() + HashUtils.hashString(hashCode, 31, str)) * 31)) * 31)) * 31;
        WorkerDeathRecipient workerDeathRecipient = this.deathRecipient;
        return hashCode2 + (workerDeathRecipient == null ? 0 : workerDeathRecipient.hashCode());
    }

    @Override
    public final String toString() {
        WorkerDeathRecipient workerDeathRecipient = this.deathRecipient;
        StringBuilder builder = HashUtils.concatBuilder("ActiveOperation(requestId=", this.requestId, ", kind=", this.kind, ", callback=");
        builder.append(this.callback);
        builder.append(", terminalSent=");
        builder.append(this.terminalSent);
        builder.append(", cancelled=");
        builder.append(this.cancelled);
        builder.append(", deathRecipient=");
        builder.append(workerDeathRecipient);
        builder.append(")");
        return builder.toString();
    }
}
