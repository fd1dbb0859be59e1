/*
 * Keeps the engine and an approval id across a suspended command validation.
 */
package agent.runtime;

import app.toolpkg.Sha256Hasher;
import sd.d_2;
import ud.c_2;

public final class ValidateCommandContinuation extends c_2 {
    public WorkflowEngine engine;
    public String approvalId;
    public Object result;
    public int flags;

    public ValidateCommandContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Saves the resumed value, sets the sign bit of flags, and calls
        // Sha256Hasher.validateCommand again with two nulls and this object.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return Sha256Hasher.validateCommand(null, null, this);
    }
}
