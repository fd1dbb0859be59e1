/*
 * Holds the state of a suspended MainViewModel.runPendingWork call: a saved long, the label and
 * the result. On resume it stores the result, sets the sign bit of label, and calls runPendingWork
 * again with itself as the continuation.
 */
package com.ralbetro.mca;

import sd.Continuation;

public final class MainViewModelContinuation extends ud.ContinuationImpl {
    public long J$0;
    public int label;
    public Object result;
    public final MainViewModel this$0;

    public MainViewModelContinuation(MainViewModel mainViewModel, Continuation $completion) {
        super($completion);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runPendingWork(this);
    }
}
