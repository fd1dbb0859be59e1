/*
 * Resumes the host's execute call: invokeSuspend stores the incoming value in result, sets the
 * sign bit of label, and calls execute again with two null arguments and itself.
 */
package com.ralbetro.mca;

import app.tasks.TaskCollector;

public final class ActionExecuteContinuation extends ud.c_2 {
    public int label;
    public TaskCollector collector;
    public Object result;
    public final ActionCallback host;

    public ActionExecuteContinuation(ActionCallback host, ud.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return host.execute(null, null, this);
    }
}
