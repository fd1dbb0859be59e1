/*
 * Keeps the suspended state of AgentRunService.touchRun: the service, a resume label, the last
 * result and an AgentRunEntity.
 */
package app.agent2;

/**
 * Continuation for AgentRunService.touchRun.
 */
public final class DispatchContinuation extends ud.c_2 {
    public final AgentRunService service;
    public int label;
    public Object result;
    public AgentRunEntity runEntity;

    public DispatchContinuation(AgentRunService agentRunService, ud.c_2 continuation) {
        super(continuation);
        this.service = agentRunService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters touchRun with null, 0L and this object in place of
        // its first arguments.
        this.label |= Integer.MIN_VALUE;
        return service.touchRun(null, 0L, this);
    }
}
