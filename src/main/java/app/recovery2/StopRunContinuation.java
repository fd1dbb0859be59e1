/*
 * Resumption object tied to RunRecovery.markNeedsReview, holding a run id, a reason reference,
 * state and items. invokeSuspend stores the received value, sets the top bit of labelBits and
 * calls markNeedsReview with this object last.
 */
package app.recovery2;

import agent.AgentRun;
import java.util.List;
import ud.c_2;

public final class StopRunContinuation extends c_2 {
    public Object result;
    public int labelBits;
    public String reasonRef;
    public AgentRun state;
    public List items;
    public String runId;
    public final RunRecovery owner;

    public StopRunContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.markNeedsReview(null, 0L, null, null, this);
    }
}
