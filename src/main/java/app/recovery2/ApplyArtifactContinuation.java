/*
 * Resumption object tied to RunRecovery.recoverRun, with fields for snapshots, run id, state,
 * index, items, an ArtifactPass and counters. invokeSuspend stores the value it receives in
 * result, sets the top bit of labelBits and calls recoverRun with itself as the last argument.
 */
package app.recovery2;

import agent.AgentRun;
import agent.AgentSnapshot;
import java.util.List;
import ud.c_2;

public final class ApplyArtifactContinuation extends c_2 {
    public AgentSnapshot run;
    public AgentSnapshot fromRun;
    public String runId;
    public AgentRun state;
    public int index;
    public List items;
    public ArtifactPass pass;
    public long startedAt;
    public int labelBits;
    public int count;
    public Object result;
    public final RunRecovery owner;

    public ApplyArtifactContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.recoverRun(null, this);
    }
}
