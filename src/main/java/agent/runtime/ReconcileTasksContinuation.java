/*
 * Keeps a mutex, the task repository, the run and a catalog snapshot across a suspended task
 * reconciliation driven by owner.
 */
package agent.runtime;

import agent.AgentRun;
import agent.TaskRepository;
import org.mozilla.gecko.process.r_2;
import ud.c_2;

public final class ReconcileTasksContinuation extends c_2 {
    public mh.c_2 mutex;
    public TaskRepository taskRepository;
    public AgentRun run;
    public Object result;
    public int flags;
    public AgentRunCatalogSnapshot snapshot;
    public final r_2 owner;

    public ReconcileTasksContinuation(r_2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit of flags and re-enters owner.z with two nulls and this object.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.z(null, null, this);
    }
}
