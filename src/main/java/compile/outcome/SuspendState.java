/*
 * Continuation frame that resumes ToolHelper.importWorkflow: it keeps the state-machine label, a
 * saved Ready value and the last result between suspensions.
 */
package compile.outcome;

import app.dispatch.ToolHelper;
import coroutines.Continuation;
import video.model.Ready;

public final class SuspendState extends Continuation {
    public int label;
    public Ready ready;
    public Object result;
    public final ToolHelper delegate;

    public SuspendState(ToolHelper toolHelper, Continuation continuation) {
        super(continuation);
        this.delegate = toolHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so importWorkflow, called
        // again with this frame, continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.importWorkflow(null, null, this);
    }
}
