/*
 * Saves the state of a suspended ContainerNodeExecutor.executeSubworkflow call; on resume it
 * stores the value in result, sets the sign bit of resumeLabel and calls executeSubworkflow again
 * with two nulls and itself.
 */
package workflow4;

import coroutineimpl.BaseContinuation;

/** Suspend state for ContainerNodeExecutor.executeSubworkflow. */
public final class ResultContinuation extends BaseContinuation {
    public final ContainerNodeExecutor owner;
    public int resumeLabel;
    public Object result;

    public ResultContinuation(ContainerNodeExecutor containerNodeExecutor, BaseContinuation continuation) {
        super(continuation);
        this.owner = containerNodeExecutor;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.executeSubworkflow(null, null, this);
    }
}
