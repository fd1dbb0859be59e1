/*
 * Keeps a state object, the run and the resumed value while owner.z0 is suspended.
 */
package agent.runtime;

import agent.AgentRun;
import org.mozilla.gecko.process.r_2;
import ud.c_2;

public final class ResumeContinuation4 extends c_2 {
    public Object state;
    public Object result;
    public int flags;
    public AgentRun run;
    public final r_2 owner;

    public ResumeContinuation4(r_2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit of flags and calls owner.z0 again with a null first argument.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.z0(null, this);
    }
}
