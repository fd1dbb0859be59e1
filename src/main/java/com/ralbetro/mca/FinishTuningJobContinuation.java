/*
 * Resumption object for LocalTuningController.finishTuningJob. When invokeSuspend runs, it stores
 * the value it was resumed with, marks label, and calls finishTuningJob again with null as the
 * first argument and itself as the second.
 */
package com.ralbetro.mca;

public final class FinishTuningJobContinuation extends ud.c_2 {
    public String assistantId;
    public int label;
    public ee.x_2 optionsRef;
    public Object profile;
    public Object result;
    /**
     * The controller whose finishTuningJob is re-entered on every resumption.
     */
    public final LocalTuningController this$0;
    public ee.x_2 trainingJobRef;
    public ee.x_2 jobStateRef;

    public FinishTuningJobContinuation(LocalTuningController localTuningController, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = localTuningController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumption value is kept on this object so that it can be reached through the
        // continuation passed to finishTuningJob.
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finishTuningJob(null, this);
    }
}
