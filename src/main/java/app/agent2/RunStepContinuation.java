/*
 * Continuation frame for a suspended AgentRunService.updateRun call. It keeps run, the current and
 * chunk entities, source, offset, limit and label across suspension.
 */
package app.agent2;

import agent.AgentRun;
import agent.UpdateRunTransition;
import org.json.JSONException;
import ud.c_2;

public final class RunStepContinuation extends c_2 {
    public Object result;

    public final AgentRunService owner;

    public AgentRun run;

    public AgentRunEntity current;

    public AgentRunEntity chunk;

    public UpdateRunTransition source;

    public long offset;

    public long limit;

    public int label;

    public RunStepContinuation(AgentRunService owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return owner.updateRun(null, this);
    }
}
