/*
 * Holds the suspended state of ChatWorkerClient.awaitResult between calls. It keeps the resumed
 * value, a spilled x_2, a long and the state label. On resumption it stores the result and
 * re-enters awaitResult with itself, so that method continues from the recorded state.
 */
package com.ralbetro.mca;

import ee.x_2;
import ud.ContinuationImpl;

public final class ChatWorkerAwaitContinuation extends ContinuationImpl {
    public final ChatWorkerClient owner;
    public java.lang.Object resumeValue;
    public x_2 spilledMutableState;
    public int suspensionState;
    public long unboxedLong;

    public ChatWorkerAwaitContinuation(ChatWorkerClient chatWorkerClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatWorkerClient;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.resumeValue = result;
        // The sign bit marks the state machine as resumed.
        this.suspensionState |= Integer.MIN_VALUE;
        // The same continuation object is passed back, so the fields written before suspension are
        // still there when awaitResult reads them.
        return this.owner.awaitResult(this);
    }
}
