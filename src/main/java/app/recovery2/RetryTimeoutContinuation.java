/*
 * Resumption object tied to RunRecovery.commitRunArtifacts, holding an id set, a snapshot, an
 * iterator with its items, the current artifact, a start time and a deadline. invokeSuspend stores
 * the received value, sets the top bit of labelBits and calls that method with itself.
 */
package app.recovery2;

import agent.AgentArtifact;
import agent.AgentSnapshot;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import ud.c_2;

public final class RetryTimeoutContinuation extends c_2 {
    public Set ids;
    public Object result;
    public AgentSnapshot run;
    public long startedAt;
    public Iterator iterator;
    public List items;
    public long deadline;
    public int labelBits;
    public AgentArtifact artifact;
    public final RunRecovery owner;

    public RetryTimeoutContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.commitRunArtifacts(null, 0L, null, this);
    }
}
