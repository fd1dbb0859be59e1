/*
 * Resumption frame for SdxlWorkerClient.failOnBinderDeath: invokeSuspend stores the resumed value,
 * sets label's sign bit so the call sees a resumption rather than a fresh start, then re-enters it
 * with this frame and reports suspension.
 */
package com.ralbetro.mca;

public final class FailOnBinderDeathContinuation extends ud.c_2 {
    public int label;
    public Throwable error;
    public Object result;
    public final SdxlWorkerClient this$0;

    public FailOnBinderDeathContinuation(SdxlWorkerClient chatConnection, ud.c_2 completion) {
        super(completion);
        this.this$0 = chatConnection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.this$0.failOnBinderDeath(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
