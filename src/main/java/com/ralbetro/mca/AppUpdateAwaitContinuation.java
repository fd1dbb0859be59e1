/*
 * Resumes AppUpdateViewModel.awaitResult: invokeSuspend stores the resumed value in input, sets
 * the sign bit of stateBits and calls awaitResult again with this object as its continuation.
 */
package com.ralbetro.mca;

import nd.Result;
import sd.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.ContinuationImpl;

/**
 * Continuation state for {@code AppUpdateViewModel.awaitResult}; a finished value is
 * wrapped in a {@link Result}.
 */
public final class AppUpdateAwaitContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object result = AppUpdateViewModel.awaitResult(null, null, this);
        // COROUTINE_SUSPENDED passes through as is; any other value is wrapped in a new Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }

    public AppUpdateAwaitContinuation(Continuation continuation) {
        super(continuation);
    }
}
