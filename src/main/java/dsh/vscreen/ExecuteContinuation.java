/*
 * Continuation for AgentTaskController's execute step. When resumed, it stores the incoming
 * result, sets the top bit of resumeState and calls AgentTaskController.resumeExecute again,
 * passing itself.
 */
package dsh.vscreen;

import app.agent.AgentTaskController;
import coroutines.BaseContinuation;

// Continuation that resumes AgentTaskController's suspending execute step.
@SuppressWarnings("unused")
public final class ExecuteContinuation extends BaseContinuation {
    public Object result;
    public int resumeState;
    public final AgentTaskController owner;

    public ExecuteContinuation(AgentTaskController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resumeState unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return AgentTaskController.resumeExecute(this.owner, this);
    }
}
