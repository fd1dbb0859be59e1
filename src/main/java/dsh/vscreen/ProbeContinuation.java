/*
 * Continuation for AgentTaskController's probe step. When resumed, it stores the incoming result,
 * sets the top bit of resumeState and calls AgentTaskController.resumeProbe again, passing itself.
 */
package dsh.vscreen;

import app.agent.AgentTaskController;
import coroutines.BaseContinuation;

// Continuation that resumes AgentTaskController's suspending probe step.
@SuppressWarnings("unused")
public final class ProbeContinuation extends BaseContinuation {
    public Object result;
    public int resumeState;
    public final AgentTaskController owner;

    public ProbeContinuation(AgentTaskController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resumeState unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return AgentTaskController.resumeProbe(this.owner, this);
    }
}
