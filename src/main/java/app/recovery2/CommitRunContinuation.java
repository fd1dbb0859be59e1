/*
 * Resumption object tied to RunRecovery.recoverStopProof, holding items, state and a start time.
 * invokeSuspend stores the received value in result, sets the top bit of labelBits and calls
 * recoverStopProof with this object as its last argument.
 */
package app.recovery2;

import agent.AgentRun;
import java.util.List;
import ud.c_2;

public final class CommitRunContinuation extends c_2 {
    public Object result;
    public List items;
    public int labelBits;
    public AgentRun state;
    public long startedAt;
    public final RunRecovery owner;

    public CommitRunContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.recoverStopProof(null, 0L, null, this);
    }
}
