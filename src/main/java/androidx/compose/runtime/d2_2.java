package androidx.compose.runtime;

import com.ralbetro.mca.WorkLoadQuery;

/**
 * Coroutine exception handler that first reports the failure through handleFailure with a
 * WorkLoadQuery built from the reporter and owner. It then forwards the failure to the handler in
 * the owner's parent context, or rethrows it when that context has none.
 */
public final class d2_2 extends context.AbstractContextElement implements coroutines.ExceptionHandler {
    public final diagnostics.ErrorReporter s;
    public final e2_2 X;

    public d2_2(diagnostics.ErrorReporter errorReporter, e2_2 owner) {
        super(coroutines.ContextKey.HANDLER);
        this.s = errorReporter;
        this.X = owner;
    }

    @Override
    public final void handleException(Throwable th, context.CoroutineContext coroutineContext) throws Throwable {
        e2_2 owner = this.X;
        utils.Comparisons.handleFailure(th, new WorkLoadQuery(16, this.s, owner));
        // The lookup uses owner.a, the context e2_2 was built with, not the context e2_2 composes,
        // so this handler does not find itself.
        coroutines.ExceptionHandler parentHandler = (coroutines.ExceptionHandler) owner.a.get(coroutines.ContextKey.HANDLER);
        if (parentHandler == null) {
            throw th;
        }
        parentHandler.handleException(th, coroutineContext);
    }
}
