/*
 * Continuation frame for a suspended AgentRunService.transitionTask call. The fields version,
 * runId, display and key keep its locals across suspension, and invokeSuspend re-enters
 * transitionTask with this frame as the last argument.
 */
package app.agent2;

import agent.TaskDisplay;
import ud.c_2;

public final class LatestStepContinuation extends c_2 {
    public Object result;

    public final AgentRunService owner;

    public long version;

    public int label;

    public String runId;

    public TaskDisplay display;

    public String key;

    public LatestStepContinuation(AgentRunService owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transitionTask(null, null, null, 0L, this);
    }
}
