/*
 * Holds the run and event kept across a suspension of ArchiveRuntime.archiveEvent, bound to the
 * runtime given at construction. invokeSuspend stores the result, sets label's top bit and
 * re-enters archiveEvent on that runtime.
 */
package agent.runtime;

import agent.AgentEvent;
import agent.AgentRun;
import agent.workflow.ArchiveRuntime;

// Saved state of a suspended archive-runtime call.
public final class WakeContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public AgentRun run;
    public AgentEvent event;
    public final ArchiveRuntime runtime;

    public WakeContinuation(ArchiveRuntime archiveRuntime, sd.d_2 continuation) {
        super(continuation);
        this.runtime = archiveRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.runtime.archiveEvent(null, null, null, null, this);
    }
}
