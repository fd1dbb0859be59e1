/*
 * Resumption frame for PrivilegedCommandRunner.runPrivilegedCommand, which is re-entered with a
 * null first argument and this frame.
 */
package app.chat4;

import app.bridge2.ShellInvocation;
import app.suspend.SuspendFrame;

public final class ResumableContinuation extends SuspendFrame {
    public int label;
    public final PrivilegedCommandRunner delegate;
    public Object result;
    public ShellInvocation store;
    public CapabilityBridgeHost owner;

    public ResumableContinuation(PrivilegedCommandRunner privilegedCommandRunner, SuspendFrame continuation) {
        super(continuation);
        this.delegate = privilegedCommandRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label with its sign bit before re-entry; the runner reads the resumed value
        // from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runPrivilegedCommand(null, this);
    }
}
