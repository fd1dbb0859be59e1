/*
 * Suspension frame for ModelAgentRunner.generateResult that keeps the turn flags, the request, the
 * text buffer, the tools and calls state, the label and the resumed value.
 */
package agent.lease;

import agent.AgentModelRequest;

public final class StreamingContinuation extends ud.c_2 {
    public LeaseFlags turn;
    public AgentModelRequest request;
    public StringBuilder textBuffer;
    public ee.x_2 toolsState;
    public ee.x_2 callsState;
    public int label;
    public Object result;
    public final ModelAgentRunner engine;

    public StreamingContinuation(ModelAgentRunner modelAgentRunner, ud.c_2 continuation) {
        super(continuation);
        this.engine = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // All five leading arguments are null on resumption, so generateResult must pick up its
        // progress, including the partly filled textBuffer, from this frame.
        return this.engine.generateResult(null, null, null, null, null, this);
    }
}
