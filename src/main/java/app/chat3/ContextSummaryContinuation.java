/*
 * Continuation frame that stores the resume value in label and sets the top bit of result. It then
 * re-enters ImageScreenComposables.summarizeContext with itself as the continuation and null for
 * the other two arguments.
 */
package app.chat3;

import continuations.Resumable;
import app.coroutines.ContinuationFrame;
import app.summary.ContextModel;

public final class ContextSummaryContinuation extends ContinuationFrame {
    public ContextModel model;
    public int result;
    public Object label;

    public ContextSummaryContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.result |= Integer.MIN_VALUE;
        return ImageScreenComposables.summarizeContext(null, null, this);
    }
}
