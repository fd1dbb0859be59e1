/*
 * Continuation for RuntimeService.answerQuestion, with fields typed for an AgentRun, an
 * AnswerQuestionTransition, two AgentRunEntity values, an index and two millisecond times.
 * invokeSuspend saves the resumed value, sets the sign bit of labelBits and calls answerQuestion
 * again with itself, letting JSONException pass through.
 */
package app.agent2;

import agent.AgentRun;
import agent.AnswerQuestionTransition;
import org.json.JSONException;
import ud.c_2;

public final class ParkedRunContinuation extends c_2 {
    public int labelBits;

    public AgentRun request;

    public AnswerQuestionTransition snapshot;

    public AgentRunEntity sourceEvent;

    public AgentRunEntity targetEvent;

    public int index;

    public long startMillis;
    public long deadlineMillis;

    public Object result;
    public final RuntimeService owner;

    public ParkedRunContinuation(RuntimeService runtimeService, c_2 continuation) {
        super(continuation);
        this.owner = runtimeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.answerQuestion(null, this);
    }
}
