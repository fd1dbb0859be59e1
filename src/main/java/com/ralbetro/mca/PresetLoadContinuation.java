/*
 * Resume frame for ChatWorkerClient.resolve: invokeSuspend saves the resumed value in result and
 * calls resolve again with this frame, which carries name, cacheEntry and label as fields that
 * persist across calls.
 */
package com.ralbetro.mca;

public final class PresetLoadContinuation extends continuations.Continuation {
    public final ChatWorkerClient owner;
    public String name;
    public locks.ResultHandle cacheEntry;
    public int stateBits;
    public Object result;
    public int label;

    public PresetLoadContinuation(ChatWorkerClient chatWorkerClient, continuations.Continuation continuation) {
        super(continuation);
        this.owner = chatWorkerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
