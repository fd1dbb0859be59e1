/*
 * Resumption frame for RecoveryPlanner.runRecovery: on resume it stores the result and calls
 * runRecovery again, passing false and itself.
 */
package app.chat4;

import app.suspend.SuspendFrame;

public final class DeferredContinuation extends SuspendFrame {
    public int label;
    public final RecoveryPlanner owner;
    public Object value;

    public DeferredContinuation(RecoveryPlanner recoveryPlanner, SuspendFrame continuation) {
        super(continuation);
        this.owner = recoveryPlanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks the label as resumed before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runRecovery(false, this);
    }
}
