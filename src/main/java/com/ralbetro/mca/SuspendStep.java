/*
 * Suspension frame for ChatProfileResolver.connectWorker that stores the resumed result, sets
 * state's sign bit and re-enters connectWorker with null arguments and itself.
 */
package com.ralbetro.mca;

public final class SuspendStep extends ud.c_2 {

    public de.k_2 callback;
    public ee.x_2 holder;
    public Object result;
    public ImageWorkerClient engine;
    public int state;

    public SuspendStep(sd.d_2 continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ChatProfileResolver.connectWorker(null, null, this);
    }
}
