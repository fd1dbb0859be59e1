/*
 * Frame for resuming AssistantConverter.awaitModelState: invokeSuspend stores the outcome, sets
 * the top bit of stateBits, and calls back into awaitModelState with this frame.
 */
package com.ralbetro.mca;

import continuations.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nd.Result;

public final class AwaitModelStateContinuation extends Continuation {
    public int stateBits;
    public Object result;

    public AwaitModelStateContinuation(coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.stateBits |= Integer.MIN_VALUE;
        Object value = AssistantConverter.awaitModelState(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A finished value is wrapped in Result, while the suspension marker is returned unwrapped
        // so the caller keeps waiting.
        return new Result(value);
    }
}
