/*
 * Saves the state of a suspended ValueHolder.runPipeline call, including a UnaryFunction and a
 * WorkflowWakeManager, and on resume calls runPipeline again with null and itself.
 */
package workflow4;

import app.callbacks.UnaryFunction;
import coroutineimpl.BaseContinuation;

/** Suspend state for ValueHolder.runPipeline. */
public final class ValidationContinuation extends BaseContinuation {
    public final ValueHolder owner;
    public int resumeLabel;
    public Object result;
    public UnaryFunction validator;
    public WorkflowWakeManager step;

    public ValidationContinuation(ValueHolder valueHolder, BaseContinuation continuation) {
        super(continuation);
        this.owner = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // OR-ing Integer.MIN_VALUE sets the sign bit; 1 becomes 0x80000001.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.runPipeline(null, this);
    }
}
