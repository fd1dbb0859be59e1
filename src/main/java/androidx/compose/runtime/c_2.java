package androidx.compose.runtime;

/**
 * Holds the continuation and the callback that b_2 mode 0 reads; cancellation resumes the
 * continuation with the failure, and clear() nulls both so later calls do nothing.
 */
public final class c_2 extends cancellation.CancelHandler {
    public sd.Continuation a_3;
    public app.callbacks.UnaryFunction b;

    @Override
    public final void clear() {
        this.b = null;
        this.a_3 = null;
    }

    @Override
    public final void onCancellation(Throwable th) {
        sd.Continuation continuation = this.a_3;
        if (continuation != null) {
            continuation.resumeWith(results.ResultUtils.createFailure(th));
        }
    }
}
