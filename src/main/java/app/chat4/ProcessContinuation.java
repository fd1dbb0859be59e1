/*
 * Carries RuntimeRegistry.startWorker's key holder, dispatcher, attempt count and lock handle
 * across a suspension, together with the result it resumes with.
 */
package app.chat4;

import suspend.frames.SuspendFrame;
import sync.LockHandle;

/**
 * Resume state of {@link RuntimeRegistry#startWorker}.
 */
public final class ProcessContinuation extends SuspendFrame {
    public Object pendingResult;
    public int flags;
    public ProcessRuntimeRoot keyHolder;
    public AgentStartup dispatcher;
    public int attempt;
    public int stepIndex;
    public LockHandle digest;
    public final RuntimeRegistry owner;

    public ProcessContinuation(RuntimeRegistry owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // Sets only the sign bit of flags, keeping its low bits, before re-entering startWorker
        // with this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.startWorker(this);
    }
}
