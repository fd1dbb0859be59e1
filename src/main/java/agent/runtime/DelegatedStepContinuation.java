/*
 * Suspend frame that keeps a PackageRequest delegate plus slots for a run and a transcript. When
 * resumed it records the incoming value, sets bit 31 of suspendFlags and calls delegate.runStep
 * with this frame as the only non-null argument.
 */
package agent.runtime;

import coroutines.SuspendFrame;
import agent.AgentRun;

public final class DelegatedStepContinuation extends SuspendFrame {
    public final PackageRequest delegate;
    public Object result;
    public int suspendFlags;
    public AgentRun run;
    public Object transcript;

    public DelegatedStepContinuation(
            PackageRequest delegate, SuspendFrame continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        return this.delegate.runStep(null, null, null, null, this);
    }
}
