package com.ralbetro.mca;

/**
 * Keeps ReconciliationRunner.run's state across suspension; run receives this object as its last
 * argument.
 */
public final class GoContinuation extends ud.c_2 {
    public Object result;
    public ModelRepository repository;
    public SdxlWorkerClient connection;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so run() continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return ReconciliationRunner.run(null, null, null, 0L, null, this);
    }

    public GoContinuation(sd.d_2 completion) {
        super(completion);
    }
}
