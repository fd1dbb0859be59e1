/*
 * Resumption object tied to RunRecovery.commitArtifact, holding a run id, a list of runs and a
 * start time. invokeSuspend stores the received value, sets the top bit of labelBits and calls
 * commitArtifact with itself last.
 */
package app.recovery2;

import java.util.List;
import ud.c_2;

public final class ResumeRunContinuation extends c_2 {
    public Object result;
    public int labelBits;
    public String runId;
    public List runs;
    public long startedAt;
    public final RunRecovery owner;

    public ResumeRunContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.commitArtifact(null, null, null, 0L, null, this);
    }
}
