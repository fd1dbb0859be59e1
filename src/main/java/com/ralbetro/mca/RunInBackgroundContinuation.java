/*
 * Carries the resumption of TaskHandler.runInBackground: invokeSuspend stores the incoming result
 * and re-enters that method with itself as the continuation.
 */
package com.ralbetro.mca;

import app.agent.admin.TaskHandler;

// Continuation state for the suspending TaskHandler.runInBackground call.
public final class RunInBackgroundContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public final TaskHandler handler;

    public RunInBackgroundContinuation(TaskHandler taskHandler, ud.c_2 continuation) {
        super(continuation);
        this.handler = taskHandler;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result = t;
        // Sets the top bit of label before re-entry and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.handler.runInBackground(null, null, null, null, this);
    }
}
