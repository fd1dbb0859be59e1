/*
 * Keeps an ArchiveRuntime across a resume of HostDelegate.runAgentTask; invokeSuspend records the
 * result, sets the top bit of label and calls runAgentTask with six null arguments and itself.
 */
package workflow4;

import adb.HostDelegate;
import agent.workflow.ArchiveRuntime;

public final class ModelContinuation extends ud.c_2 {
    public ArchiveRuntime state;
    public Object result;
    public final HostDelegate owner;

    public int label;

    public ModelContinuation(HostDelegate hostDelegate, ud.c_2 continuation) {
        super(continuation);
        this.owner = hostDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAgentTask(null, null, null, null, null, null, this);
    }
}
