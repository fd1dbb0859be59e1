/*
 * Saves the resume result and label for VideoRunService.cancel, and re-enters cancel with this
 * continuation.
 */
package app.importer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final VideoRunService owner;

    public WaitContinuation(VideoRunService service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's sign bit before calling cancel with a null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return owner.cancel(null, this);
    }
}
