/*
 * Continuation state for AgentRuntimeHolder.load. It stores the resumed result, a label and one
 * saved boolean, and on resume re-enters load with itself.
 */
package app.agent4;

import app.agent.admin.AgentRuntimeHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableStep extends ContinuationImpl {

    public final AgentRuntimeHolder holder;

    public int label;

    /**
     * A boolean kept across a suspension so that load can read it again after resuming.
     */
    public boolean savedFlag;

    public Object result;

    public ResumableStep(AgentRuntimeHolder agentRuntimeHolder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = agentRuntimeHolder;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with null and false as its first two arguments. load is expected to find
        // its real progress in this continuation rather than in those arguments.
        return this.holder.load(null, false, this);
    }
}
