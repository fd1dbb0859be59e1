/*
 * Resumption object tied to RunRecovery.pauseRun, holding a run id, state, a pause reason and
 * items. invokeSuspend stores the received value, sets the top bit of labelBits and calls pauseRun
 * with this object last.
 */
package app.recovery2;

import agent.AgentRun;
import agent.PauseReason;
import java.util.List;
import ud.c_2;

public final class ReleaseLeaseContinuation extends c_2 {
    public List items;
    public Object result;
    public String runId;
    public AgentRun state;
    public int labelBits;
    public PauseReason pauseReason;
    public final RunRecovery owner;

    public ReleaseLeaseContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.pauseRun(null, 0L, null, null, null, this);
    }
}
