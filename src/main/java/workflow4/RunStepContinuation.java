/*
 * Holds resumption state for TaskService.resolveStatus. invokeSuspend stores the incoming result,
 * sets the sign bit (0x80000000) of label, and calls resolveStatus again with null and this
 * object.
 */
package workflow4;

import workflow.TaskService;
import agent.AgentRequest;
import ud.c_2;

public final class RunStepContinuation extends c_2 {

    public AgentRequest state;

    public Object result;

    public int label;

    public final TaskService owner;

    public RunStepContinuation(TaskService owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.resolveStatus(null, this);
    }
}
