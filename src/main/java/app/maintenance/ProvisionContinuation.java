/*
 * Resumable frame for AdbViewModel.runGuarded: invokeSuspend stores the resumed value, sets
 * label's sign bit, and calls runGuarded again with a null first argument and this frame,
 * returning its result.
 */
package app.maintenance;

import coroutines.SuspendFrame;

public final class ProvisionContinuation extends SuspendFrame {
    public int label;
    public Object result;
    public final AdbViewModel owner;

    public ProvisionContinuation(AdbViewModel adbViewModel, SuspendFrame completion) {
        super(completion);
        this.owner = adbViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runGuarded(null, this);
    }
}
