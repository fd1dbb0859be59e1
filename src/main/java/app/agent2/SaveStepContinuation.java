/*
 * Continuation frame for a suspended DispatchHolder.isRunnerAllowed call. Only result and label
 * are kept, so resuming re-enters isRunnerAllowed with this frame and no other saved locals.
 */
package app.agent2;

import app.agent.admin.DispatchHolder;
import ud.c_2;

public final class SaveStepContinuation extends c_2 {
    public Object result;

    public final DispatchHolder owner;

    public int label;

    public SaveStepContinuation(DispatchHolder owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isRunnerAllowed(null, null, 0L, null, this);
    }
}
