/*
 * Continuation for TaskHandler.runStep; on resume it stores the value, sets the sign bit of
 * stateBits and calls runStep(0, null, this).
 */
package app.agent2;

import app.agent.admin.TaskHandler;
import ud.c_2;

public final class StepContinuation extends c_2 {
    public int stateBits;
    public final TaskHandler owner;

    public Object result;

    public StepContinuation(TaskHandler taskHandler, c_2 continuation) {
        super(continuation);
        this.owner = taskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runStep(0, null, this);
    }
}
