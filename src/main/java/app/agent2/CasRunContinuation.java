/*
 * Holds one suspended call of AgentRunService.casRun: result keeps the value it resumes with and
 * pendingState holds an AgentRunEntity. invokeSuspend sets resumeLabel's sign bit, so label 1
 * becomes -2147483647, and re-enters casRun with this object.
 */
package app.agent2;

import ud.c_2;

public final class CasRunContinuation extends c_2 {
    public final AgentRunService owner;
    public Object result;
    public int resumeLabel;
    public AgentRunEntity pendingState;

    public CasRunContinuation(AgentRunService agentRunService, c_2 continuation) {
        super(continuation);
        this.owner = agentRunService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.resumeLabel;
        this.resumeLabel = label | Integer.MIN_VALUE;
        return this.owner.casRun(null, 0L, this);
    }
}
