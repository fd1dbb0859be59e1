/*
 * Keeps the suspended state of AgentRunService.createRun. Besides the service, label and last
 * result, it carries the request TaskEntity, the run, an invocation id, a creation state, timing
 * values and an attempt counter.
 */
package app.agent2;

import agent.AgentRun;
import agent.RunCreationState;
import org.json.JSONException;

/**
 * Continuation for AgentRunService.createRun.
 */
public final class ResumeRunContinuation extends ud.c_2 {
    public final AgentRunService service;
    public TaskEntity request;
    public Object result;
    public AgentRun run;
    public String invocationId;
    public RunCreationState state;
    public long elapsedMillis;
    public long startedAt;
    public int attempt;
    public int label;

    public ResumeRunContinuation(AgentRunService agentRunService, ud.c_2 continuation) {
        super(continuation);
        this.service = agentRunService;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // Sets label's sign bit, then calls createRun with null and this object. Any JSONException
        // it throws propagates out of invokeSuspend.
        this.label |= Integer.MIN_VALUE;
        return service.createRun(null, this);
    }
}
