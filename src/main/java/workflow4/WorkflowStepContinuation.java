/*
 * Holds resumption state for WorkflowRunner.execute, with slots for a context, a step and a
 * loop-resume value. invokeSuspend stores the incoming result, sets the sign bit (0x80000000) of
 * label, and calls execute again with four nulls and this object.
 */
package workflow4;

import workflow.WorkflowRunner;
import agent.AgentRun;
import agent.workflow.ArchiveRuntime;
import agent.runtime.AgentLoopResume;
import ud.c_2;

public final class WorkflowStepContinuation extends c_2 {

    public ArchiveRuntime context;

    public AgentRun step;

    public AgentLoopResume state;

    public Object result;

    public int label;

    public final WorkflowRunner owner;

    public WorkflowStepContinuation(WorkflowRunner owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        return this.owner.execute(null, null, null, null, this);
    }
}
