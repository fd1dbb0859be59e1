/*
 * Resume frame for SdxlWorkerClient.attachRequest; pendingState is a field on the frame that
 * persists between calls.
 */
package com.ralbetro.mca;

public final class ChatUpdateContinuation extends continuations.Continuation {
    public final SdxlWorkerClient owner;
    public SdxlImagePhaseResult pendingState;
    public int stateBits;
    public Object input;

    public ChatUpdateContinuation(SdxlWorkerClient sdxlWorkerClient, continuations.Continuation continuation) {
        super(continuation);
        this.owner = sdxlWorkerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks the frame as resumed, then attachRequest is re-entered with
        // this frame and the resumed value saved in input.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.attachRequest(null, this);
    }
}
