/*
 * Keeps the locals RuntimeRegistry.fetchResult needs across a suspension, such as the cache key,
 * session id and lock handle, so the call can pick up where it stopped.
 */
package app.chat4;

import suspend.frames.SuspendFrame;
import sync.LockHandle;

/**
 * Resume state of {@link RuntimeRegistry#fetchResult}.
 */
public final class DispatchContinuation extends SuspendFrame {
    public Object pendingResult;
    public int flags;
    public ProcessRuntimeRoot keyHolder;
    public String cacheKey;
    public AgentStartup processor;
    public String sessionId;
    public LockHandle digest;
    public int stateIndex;
    public int stepIndex;
    public final RuntimeRegistry owner;

    public DispatchContinuation(RuntimeRegistry owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // Sets only the sign bit of flags, leaving its low bits intact.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchResult(null, null, this);
    }
}
