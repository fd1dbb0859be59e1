/*
 * Resumable frame for AdbViewModel.connectWithRetry, with endpoint and stepState fields alongside
 * label and result.
 */
package app.maintenance;

import adb.AdbEndpoint;

import coroutines.SuspendFrame;

public final class ConnectContinuation extends SuspendFrame {
    public String endpoint;
    public AdbEndpoint stepState;
    public Object result;
    public int label;
    public final AdbViewModel owner;

    public ConnectContinuation(AdbViewModel adbViewModel, SuspendFrame completion) {
        super(completion);
        this.owner = adbViewModel;
    }

    /**
     * Stores the resumed value, sets label's sign bit (label 1 becomes Integer.MIN_VALUE + 1), and
     * re-enters connectWithRetry with this frame and a null second argument.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdbViewModel.connectWithRetry(this.owner, null, this);
    }
}
