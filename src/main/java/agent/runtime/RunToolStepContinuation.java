/*
 * Keeps the run, command, tool result, transform and callback across a suspended tool step driven
 * by owner.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentToolResult;
import agent.ToolCommand;
import de.n_2;
import de.q_2;
import org.mozilla.gecko.process.r_2;
import ud.c_2;

public final class RunToolStepContinuation extends c_2 {
    public AgentRun run;
    public ToolCommand command;
    public AgentToolResult toolResult;
    public n_2 transform;
    public q_2 callback;
    public Object result;
    public int flags;
    public final r_2 owner;

    public RunToolStepContinuation(r_2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value, sets the sign bit of flags, and re-enters owner.C with five
        // nulls and this object.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.C(null, null, null, null, null, this);
    }
}
