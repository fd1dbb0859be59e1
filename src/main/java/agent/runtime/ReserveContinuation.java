/*
 * Keeps the task display plan, run, call hash and tool key of app.toolpkg.Sha256Hasher.reserve
 * across resumptions.
 */
package agent.runtime;

public final class ReserveContinuation extends ud.c_2 {
    public WorkflowEngine sink;
    public agent.TaskDisplay plan;
    public agent.AgentRun run;
    public String callHash;
    public int label;
    public Object result;
    public String toolKey;

    public ReserveContinuation(final sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // reserve is re-entered with five nulls and this object.
        return app.toolpkg.Sha256Hasher.reserve(null, null, null, null, null, this);
    }
}
