/*
 * Resumes a suspended chat request: each invocation records the incoming result, flags label, and
 * calls sendRequest again with itself as continuation. The suspend marker is passed back as is,
 * and any other value is wrapped in a Result.
 */
package com.ralbetro.mca;

import continuations.ContinuationImpl;
import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChatRequestContinuation extends ContinuationImpl {
    public Object result;
    public final ChatRequestHelper helper;
    public int label;

    public ChatRequestContinuation(ChatRequestHelper chatRequestHelper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = chatRequestHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        ChatRequestHelper chatRequestHelper = this.helper;
        Object sendRequest = chatRequestHelper.sendRequest(null, this);
        if (sendRequest == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendRequest;
        }
        return new Result(sendRequest);
    }
}
