/*
 * Carries the locals of a suspended WorkScheduler.runDryRun call, such as texts, counters, flags,
 * saved values, the worker connection and the callback stub, so the call can pick up where it
 * stopped.
 */
package com.ralbetro.mca;

import org.json.JSONException;
import app.prefs.WorkScheduler;

public final class PendingToolTurnContinuation extends ud.c_2 {
    public String cloudModelId;
    public int count;
    public boolean flag;
    public ee.x_2 firstValue;
    public int index;
    public int label;
    public ee.x_2 leftValue;
    public final WorkScheduler owner;
    public Object result;
    public ee.x_2 rightValue;
    public dh.s_2 savedState;
    public WorkerServiceConnection session;
    public DryRunWorkerCallbackStub stateValue;
    public String text;

    public PendingToolTurnContinuation(WorkScheduler workScheduler, ud.c_2 continuation) {
        super(continuation);
        this.owner = workScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; the resumed call reads its state from the
        // fields saved on this object.
        return this.owner.runDryRun(null, 0, 0, null, this);
    }
}
