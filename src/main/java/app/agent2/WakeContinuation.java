/*
 * Continuation for RuntimeService.askQuestion, with fields typed for an AgentQuestionRecord, an
 * AgentRun, an AskQuestionTransition, two AgentRunEntity values and two millisecond times.
 * invokeSuspend stores the resumed value, ORs Integer.MIN_VALUE into stateBits and calls
 * askQuestion with itself, letting JSONException pass through.
 */
package app.agent2;

import agent.AgentQuestionRecord;
import agent.AgentRun;
import agent.AskQuestionTransition;
import org.json.JSONException;
import ud.c_2;

public final class WakeContinuation extends c_2 {
    public AgentQuestionRecord state;
    public final RuntimeService owner;

    public AgentRun snapshot;

    public AskQuestionTransition request;

    public AgentRunEntity sourceEvent;

    public AgentRunEntity targetEvent;

    public long startMillis;

    public long deadlineMillis;
    public Object result;

    public int stateBits;

    public WakeContinuation(RuntimeService runtimeService, c_2 continuation) {
        super(continuation);
        this.owner = runtimeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.askQuestion(null, this);
    }
}
