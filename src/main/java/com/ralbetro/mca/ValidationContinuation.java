/*
 * Holds the state of a suspended runTuningProbe call in its public fields. invokeSuspend saves the
 * resumed value in result, sets the top bit of label and calls runTuningProbe again on the
 * scheduler given at construction. That call gets this object as its only non-null argument, so
 * progress must be carried in these fields.
 */
package com.ralbetro.mca;

import app.prefs.WorkScheduler;

public final class ValidationContinuation extends ud.c_2 {
    public ee.x_2 pendingJobs;
    public ProbeProfile profile;
    public int label;
    public ProbeReport report;
    public ee.x_2 resultList;
    public Object result;
    public dh.s_2 sink;
    public boolean started;
    public ee.x_2 snapshotHolder;
    public ProbeRequest state;
    public final WorkScheduler delegate;

    public ValidationContinuation(WorkScheduler workScheduler, ud.c_2 completion) {
        super(completion);
        this.delegate = workScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runTuningProbe(null, null, null, null, null, null, null, null, this);
    }
}
