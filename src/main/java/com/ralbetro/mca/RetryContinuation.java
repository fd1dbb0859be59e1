/*
 * Continuation passed to ChatWorkerClient.runWithRetry. On resume, invokeSuspend stores the
 * incoming value in result, sets the Integer.MIN_VALUE bit of stateBits and re-enters runWithRetry
 * with null and 0L arguments and this object.
 */
package com.ralbetro.mca;

public final class RetryContinuation extends ud.c_2 {
    public de.n_2 caller;
    public IAssetService session;
    public dh.r_2 scope;
    public String name;
    public Exception lastException;
    public long startTime;
    public long elapsedTime;
    public Object result;
    public de.k_2 callback;
    public int stateBits;
    public final ChatWorkerClient owner;

    public RetryContinuation(ChatWorkerClient chatWorkerClient, ud.c_2 continuation) {
        super(continuation);
        this.owner = chatWorkerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runWithRetry(null, 0L, null, null, this);
    }
}
