/*
 * Holds a suspended tool invocation driven by owner: a stage counter, a CancellationException, a
 * callback, a Started value and a transform.
 */
package agent.runtime;

import de.n_2;
import de.q_2;
import java.util.concurrent.CancellationException;
import org.mozilla.gecko.process.r_2;
import ud.c_2;

public final class RunToolInvocationContinuation extends c_2 {
    public int stage;
    public Object result;
    public int flags;
    public CancellationException cancellation;
    public q_2 callback;
    public Started started;
    public n_2 transform;
    public final r_2 owner;

    public RunToolInvocationContinuation(r_2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value, sets the sign bit of flags, and re-enters owner.I with null or
        // 0 for the six other arguments.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.I(null, null, null, 0, null, null, this);
    }
}
