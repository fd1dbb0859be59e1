/*
 * Suspend-state holder for ChatStreamHandler.collectSummaryChunk that keeps the handler and the
 * current ChatEvent. On resumption it stores the result, sets the sign bit of data as the resume
 * marker, and re-enters the method on the same handler with a null event.
 */
package com.ralbetro.mca;

import app.inference.ChatEvent;
import async.Completion;
import coroutines.Continuation;

public final class CollectSummaryChunkContinuation extends Continuation {
    public ChatEvent connection;
    public int data;
    public Object result;
    public final ChatStreamHandler handler;

    public CollectSummaryChunkContinuation(ChatStreamHandler chatStreamHandler, Completion completion) {
        super(completion);
        this.handler = chatStreamHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.data |= Integer.MIN_VALUE;
        return this.handler.collectSummaryChunk(null, this);
    }
}
