/*
 * Holds the state of a suspended executeImageRequest call. invokeSuspend saves the resumed value,
 * sets the top bit of label and re-enters that method with this object as its only non-null
 * argument.
 */
package com.ralbetro.mca;

public final class SuspendingRunContinuation extends ud.c_2 {
    public AppLogger sink;
    public ReducerStore request;
    public MainViewModelActionAdapter modelConfig;
    public int label;
    public Object result;

    public SuspendingRunContinuation(sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatWorkerUtils.executeImageRequest(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
