/*
 * Holds the waiting question, question record, run, engine, epoch and run id that parkOnQuestion
 * keeps across a suspension. invokeSuspend stores the resumed result, sets label's top bit and
 * re-enters parkOnQuestion with itself and null arguments.
 */
package agent.runtime;

import agent.AgentQuestionRecord;
import agent.AgentRun;
import agent.park.ParkingKt;

// Saved state of a suspended park-on-question call.
public final class TurnContinuation extends ud.c_2 {
    public WaitingQuestion waitingQuestion;
    public AgentQuestionRecord question;
    public AgentRun run;
    public WorkflowEngine engine;
    public long epoch;
    public Object result;
    public int label;
    public String runId;

    public TurnContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ParkingKt.parkOnQuestion(null, null, null, null, this);
    }
}
