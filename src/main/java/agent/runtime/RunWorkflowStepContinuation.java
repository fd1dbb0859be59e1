/*
 * Keeps the runner, run, command, step id, invocation id and callback across a suspended workflow
 * step.
 */
package agent.runtime;

import agent.AgentRun;
import agent.ToolCommand;
import de.q_2;
import org.mozilla.gecko.process.r_2;
import sd.d_2;
import ud.c_2;

public final class RunWorkflowStepContinuation extends c_2 {
    public r_2 runner;
    public AgentRun run;
    public ToolCommand command;
    public String stepId;
    public String invocationId;
    public q_2 callback;
    public Object result;
    public int flags;

    public RunWorkflowStepContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        // Unlike the owner-based continuations, this one re-enters the static r_2.x after setting
        // the sign bit of flags.
        return r_2.x(null, null, null, null, null, null, this);
    }
}
