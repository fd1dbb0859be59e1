/*
 * Continuation object for SdxlWorkerClient.failOnTimeout: when resumed, it stores the result, sets
 * the sign bit of label and calls failOnTimeout again with a zero argument and itself.
 */
package com.ralbetro.mca;

import td.a_2;
import ud.c_2;

public final class DelayedContinuation extends c_2 {
    public int label;
    public ErrorWithCode caller;
    public Object result;
    public final SdxlWorkerClient connection;

    public DelayedContinuation(SdxlWorkerClient chatConnection, c_2 continuation) {
        super(continuation);
        this.connection = chatConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.connection.failOnTimeout(0L, this);
        return a_2.COROUTINE_SUSPENDED;
    }
}
