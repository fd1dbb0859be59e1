/*
 * Resumption object for RuntimeService.deleteTask. It holds the service, a label, a workspaceId
 * slot and the last result, and on resume calls deleteTask again with null and itself.
 */
package app.agent4;

import app.agent2.RuntimeService;

public final class WorkspaceContinuation extends ud.c_2 {

    public final RuntimeService runtime;

    public int label;

    public Object result;

    public String workspaceId;

    public WorkspaceContinuation(RuntimeService runtimeService, ud.c_2 continuation) {
        super(continuation);
        this.runtime = runtimeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.deleteTask(null, this);
    }
}
