/*
 * Holds the resumed value and flags of a suspended tool invocation run by owner.
 */
package agent.runtime;

import org.mozilla.gecko.process.r_2;
import ud.c_2;

public final class InvokeToolContinuation extends c_2 {
    public Object result;
    public int flags;
    public final r_2 owner;

    public InvokeToolContinuation(r_2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit of flags, then re-enters owner.T with a null first argument and this
        // object.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.T(null, this);
    }
}
