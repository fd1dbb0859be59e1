/*
 * Holds the state of a suspended frozen-call execution: task, run, callback, command, tool, an
 * index, the start time and an error.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentTask;
import agent.Tool;
import agent.ToolCommand;
import de.q_2;
import org.mozilla.gecko.process.r_2;
import ud.c_2;

public final class ExecuteFrozenCallContinuation extends c_2 {
    public AgentTask task;
    public AgentRun run;
    public q_2 callback;
    public ToolCommand command;
    public Tool tool;
    public int index;
    public long startedAt;
    public Throwable error;
    public Object result;
    public final r_2 owner;
    public int flags;

    public ExecuteFrozenCallContinuation(r_2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value, sets the sign bit of flags, and re-enters owner.w with null or
        // 0 for every argument but this object.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.w(null, null, null, 0, null, this);
    }
}
