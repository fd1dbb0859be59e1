/*
 * Keeps the engine, a stop reason and a time in milliseconds across a suspended settling of a run
 * stop.
 */
package agent.runtime;

import app.model.files.AppUtils2;
import sd.d_2;
import ud.c_2;

public final class SettleRunStopContinuation extends c_2 {
    public WorkflowEngine engine;
    public String reason;
    public long nowMillis;
    public Object result;
    public int flags;

    public SettleRunStopContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit of flags and re-enters AppUtils2.settleRunStop with null, null and 0L.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return AppUtils2.settleRunStop(null, null, 0L, this);
    }
}
