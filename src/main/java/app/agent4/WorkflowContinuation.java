/*
 * Resumption object for RuntimeService.exportTask. It holds the service, a label, a name slot and
 * the last result, and on resume calls exportTask again with two nulls and itself.
 */
package app.agent4;

import app.agent2.RuntimeService;

public final class WorkflowContinuation extends ud.c_2 {

    public final RuntimeService runtime;

    public int label;

    public String name;

    public Object result;

    public WorkflowContinuation(RuntimeService runtimeService, ud.c_2 continuation) {
        super(continuation);
        this.runtime = runtimeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.exportTask(null, null, this);
    }
}
