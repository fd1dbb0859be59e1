/*
 * Resumption state for ChatTurnHandler.handleEvent: invokeSuspend stores the delivered result,
 * sets the top bit of label and calls handleEvent again, passing itself as the continuation.
 */
package com.ralbetro.mca;

import app.inference.ChatEvent;

public final class HandleEventContinuation extends ud.c_2
{
    public String text;
    public Object result;
    public ChatEvent event;
    public int label;
    public final ChatTurnHandler handler;

    public HandleEventContinuation(final ChatTurnHandler handler, final sd.d_2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleEvent(null, this);
    }
}
