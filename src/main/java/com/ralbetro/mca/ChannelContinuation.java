/*
 * Continuation frame for ImageGenerationSupportKt.translateWithTimeout; its fields keep the two
 * channels, the pending value, the timeout, the cancel flag and the state label between
 * suspensions.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelContinuation extends ud.c_2 {

    public dh.s_2 inputChannel;
    public dh.s_2 outputChannel;
    public Object pending;
    public long timeoutMs;
    public Object result;
    public int label;
    public AtomicBoolean cancelled;

    public ChannelContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entering means the function reads its real state from
        // this frame rather than from the placeholder null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return ImageGenerationSupportKt.translateWithTimeout(0L, null, null, null, null, this);
    }
}
