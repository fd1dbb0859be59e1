/*
 * Carries the saved state of a suspended SdxlWorkerClient.generate call in its saved fields.
 * invokeSuspend records the resumed result, sets the top bit of label, and calls generate again
 * with this object, passing null and 0L for the other arguments.
 */
package com.ralbetro.mca;

import java.util.concurrent.CancellationException;

public final class SdxlGenerateContinuation
extends ud.c_2 {
    public boolean savedFlag;
    public boolean savedOtherFlag;
    public Object result;
    public CancellationException savedCancellation;
    public int label;
    public long savedLong;
    public final SdxlWorkerClient client;

    public SdxlGenerateContinuation(SdxlWorkerClient sdxlWorkerClient, ud.c_2 continuation) {
        super(continuation);
        this.client = sdxlWorkerClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.client.generate(null, 0L, this);
    }
}
