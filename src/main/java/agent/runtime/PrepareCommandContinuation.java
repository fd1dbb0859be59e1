/*
 * Keeps the engine across a suspended command preparation.
 */
package agent.runtime;

import app.toolpkg.Sha256Hasher;
import sd.d_2;
import ud.c_2;

public final class PrepareCommandContinuation extends c_2 {
    public WorkflowEngine engine;
    public Object result;
    public int flags;

    public PrepareCommandContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value, sets the sign bit of flags, and re-enters
        // Sha256Hasher.prepareCommand with null for its first three arguments.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return Sha256Hasher.prepareCommand(null, null, null, this);
    }
}
