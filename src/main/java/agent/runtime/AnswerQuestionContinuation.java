/*
 * Holds the state of a suspended RuntimeHelpers.answerQuestion call: the engine, run id, epoch,
 * question store, run states, question record and transcript live in fields between resumptions.
 */
package agent.runtime;

import agent.AgentQuestionRecord;
import agent.AgentRun;
import agent.AnswerAgentQuestion;
import app.toolpkg.RuntimeHelpers;

public final class AnswerQuestionContinuation extends ud.c_2 {
    public AnswerQuestionContinuation(sd.d_2 continuation) {
        super(continuation);
    }
    public WorkflowEngine owner;
    public String runId;
    public long epoch;
    public AnswerAgentQuestion store;
    public AgentRun state;
    public AgentQuestionRecord outcome;
    public AgentRun run;
    public AgentLoopTranscript transcript;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters answerQuestion with null arguments, so this
        // object's fields and result are the call's only state.
        this.label |= Integer.MIN_VALUE;
        return RuntimeHelpers.answerQuestion(null, null, this);
    }
}
